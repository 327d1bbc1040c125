[
 {
  "image": "http://127.0.0.1:8765/img/banner1.png",
  "title": "Banner 1"
 },
 {
  "image": "http://127.0.0.1:8765/img/banner2.png",
  "title": "Banner 2"
 },
 {
  "image": "http://127.0.0.1:8765/img/banner3.png",
  "title": "Banner 3"
 },
 {
  "image": "http://127.0.0.1:8765/img/banner4.png",
  "title": "Banner 4"
 },
 {
  "image": "http://127.0.0.1:8765/img/banner5.png",
  "title": "Banner 5"
 },
 {
  "image": "http://127.0.0.1:8765/img/banner6.png",
  "title": "Banner 6"
 }
]
