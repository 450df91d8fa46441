#!/usr/bin/env python3
"""Stand-in for the news API that app.config.ApiConfig names, which can't be had here.

Serves the endpoints the app calls from a data file and checks the key as the API does:

    python3 stubs/newsapi/server.py --data stubs/newsapi/data.json [--port 8765]

The data file is {"key": "<the API key>", "endpoints": {"<path>": [<item>, ...]}}. A GET of a path
with ?key=<the key> answers {"code": 200, "msg": "success", "result": {"list": [<items>]}}; a
missing or wrong key answers {"code": 230, "msg": "key error"}. Any other path is a picture beside
the data file (e.g. /picture.png), or 404. Port 0 picks a free port; the port is printed once listening.
"""
import argparse
import json
import mimetypes
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument('--data', required=True)
    parser.add_argument('--port', type=int, default=8765)
    args = parser.parse_args()
    with open(args.data, encoding='utf-8') as f:
        data = json.load(f)
    root = os.path.dirname(os.path.abspath(args.data))

    class Handler(BaseHTTPRequestHandler):
        def do_GET(self):
            url = urlparse(self.path)
            if url.path in data['endpoints']:
                if parse_qs(url.query).get('key') != [data['key']]:
                    self.send(200, 'application/json', {'code': 230, 'msg': 'key error'})
                else:
                    self.send(200, 'application/json', {'code': 200, 'msg': 'success',
                                                        'result': {'list': data['endpoints'][url.path]}})
                return
            path = os.path.normpath(os.path.join(root, url.path.lstrip('/')))
            kind = mimetypes.guess_type(path)[0] or ''
            if path.startswith(root + os.sep) and kind.startswith('image/') and os.path.isfile(path):
                with open(path, 'rb') as f:
                    self.send(200, kind, f.read())
            else:
                self.send(404, 'text/plain', b'not found')

        def send(self, status, kind, body):
            if not isinstance(body, bytes):
                body = json.dumps(body, ensure_ascii=False).encode('utf-8')
            self.send_response(status)
            self.send_header('Content-Type', kind)
            self.send_header('Content-Length', str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def log_message(self, *args):
            pass

    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
