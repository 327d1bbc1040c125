[
 {
  "id": "1",
  "title": "Newsletter 1",
  "description": "Newsletter 1 issue",
  "url": "http://127.0.0.1:8765/newsletter1.pdf",
  "status": "1"
 },
 {
  "id": "2",
  "title": "Newsletter 2",
  "description": "Newsletter 2 issue",
  "url": "http://127.0.0.1:8765/newsletter2.pdf",
  "status": "1"
 },
 {
  "id": "3",
  "title": "Newsletter 3",
  "description": "Newsletter 3 issue",
  "url": "http://127.0.0.1:8765/newsletter3.pdf",
  "status": "1"
 },
 {
  "id": "4",
  "title": "Newsletter 4",
  "description": "Newsletter 4 issue",
  "url": "http://127.0.0.1:8765/newsletter4.pdf",
  "status": "1"
 }
]
