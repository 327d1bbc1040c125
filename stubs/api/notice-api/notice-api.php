[
 {
  "id": "1",
  "title": "Notice 1",
  "description": "Notice 1 details",
  "url": "http://127.0.0.1:8765/notice1.html",
  "status": "1"
 },
 {
  "id": "2",
  "title": "Notice 2",
  "description": "Notice 2 details",
  "url": "http://127.0.0.1:8765/notice2.html",
  "status": "1"
 },
 {
  "id": "3",
  "title": "Notice 3",
  "description": "Notice 3 details",
  "url": "http://127.0.0.1:8765/notice3.html",
  "status": "1"
 },
 {
  "id": "4",
  "title": "Notice 4",
  "description": "Notice 4 details",
  "url": "http://127.0.0.1:8765/notice4.html",
  "status": "1"
 }
]
