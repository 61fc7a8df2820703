"""Stand-in for the API server, which can't be had here: python3 stubs/api_server.py PORT.
It keeps posted claims in memory and ranks a context's targets from them."""
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

ALGORITHMS = {"claims": ("Claims", len), "asserters": ("Distinct asserters", lambda c: len(set(c)))}
claims = []


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body=None):
        self.send_response(code)
        self.end_headers()
        if body is not None:
            self.wfile.write(json.dumps(body).encode())

    def do_POST(self):
        if not self.headers.get("Authorization"):
            return self.reply(401)
        claims.append(json.loads(self.rfile.read(int(self.headers["Content-Length"]))))
        self.reply(204)

    def do_GET(self):
        url = urlsplit(self.path)
        context, algorithm = ([unquote(p) for p in url.path.split("/")[2:-1]] + [None])[:2]
        whitelist = parse_qs(url.query).get("whitelist", [None])[0]
        if not self.headers.get("Authorization"):
            return self.reply(401)
        if algorithm is None:
            return self.reply(200, [{"identifier": a, "description": d} for a, (d, _) in ALGORITHMS.items()])
        if algorithm not in ALGORITHMS:
            return self.reply(404)
        creators, titles = {}, {}
        for c in claims:
            target, creator = c["claim"]["target"], c["asserter"]["creator"]
            if c["context"] == context and whitelist in (None, creator):
                creators.setdefault(target, []).append(creator)
                titles.setdefault(target, c["claim"]["title"])
        score = ALGORITHMS[algorithm][1]
        ranking = [{"target": t, "score": float(score(c)), "title": titles[t]} for t, c in creators.items()]
        self.reply(200, sorted(ranking, key=lambda item: -item["score"]))


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
