#!/usr/bin/env python3
"""Stand-in for the app's web server (the PHP site behind DB_Connection.BASE_URL and Utile.Allchart),
which can't be had here. It serves the paths that RetroFitAPI and the chart page call, each answer
computed from the request and from data.json beside it (games, results by date, news, jodis).
Registered push tokens are kept in memory while it runs.

    python3 stubs/server.py [--port 8080] [--data stubs/data.json]
"""
import argparse
import json
import os
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = {}
TOKENS = {}


def games(query):
    return 200, [{"id": game["id"], "name": game["name"]} for game in DATA["games"]]


def jodi36(query):
    game = query.get("game")
    if game not in DATA["jodi36"]:
        return 404, {"error": "unknown game"}
    entry = DATA["jodi36"][game]
    data = {"id": entry["id"], "gameid": game, "date": entry["date"]}
    data.update(("jodi%d" % n, jodi) for n, jodi in enumerate(entry["jodis"], 1))
    return 200, {"data": data}


def live_results(query):
    game = query.get("id")
    if game not in {g["id"] for g in DATA["games"]}:
        return 404, {"error": "unknown game"}
    rows = sorted((row for row in DATA["results"] if game in row), key=lambda row: row["date"], reverse=True)
    return 200, [{key: row[game]} for key, row in zip(("today", "yesterday"), rows)]


def message(query):
    newest = max(DATA["messages"], key=lambda m: m["date"])
    return 200, {"data": {"content": newest["content"]}}


def single_jodi(query):
    game = query.get("val3")
    if game not in DATA["jodi6"]:
        return 404, {"error": "unknown game"}
    return 200, {"jodi%d" % n: jodi for n, jodi in enumerate(DATA["jodi6"][game], 1)}


def token(query):
    if not query.get("token"):
        return 400, {"error": "token missing"}
    TOKENS[query.get("device", "")] = query["token"]
    return 200, {"device": query.get("device"), "token": query["token"], "devices": len(TOKENS)}


def chart(query):
    names = [(g["id"], escape(g["name"])) for g in DATA["games"]]
    head = "".join("<th>%s</th>" % name for _, name in names)
    rows = "".join("<tr><td>%s</td>%s</tr>" % (escape(row["date"]), "".join(
        "<td>%s</td>" % escape(row.get(game, "-")) for game, _ in names)) for row in DATA["results"])
    return 200, "<html><body><table border=1><tr><th>Date</th>%s</tr>%s</table></body></html>" % (head, rows)


ROUTES = {
    ("GET", "getgames.php"): games,
    ("PATCH", "api.php"): jodi36,
    ("GET", "liveresults.php"): live_results,
    ("GET", "message.php"): message,
    ("POST", "singleJodi.php"): single_jodi,
    ("GET", "token.php"): token,
    ("GET", "chart.php"): chart,
}


class Handler(BaseHTTPRequestHandler):

    def answer(self):
        url = urlsplit(self.path)
        route = ROUTES.get((self.command, url.path.lstrip("/")))
        if route is None:
            status, body = 404, {"error": "no such request"}
        else:
            status, body = route({key: values[0] for key, values in parse_qs(url.query).items()})
        html = isinstance(body, str)
        payload = (body if html else json.dumps(body)).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "text/html; charset=utf-8" if html else "application/json")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    do_GET = do_POST = do_PATCH = answer


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        DATA.update(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("serving on http://127.0.0.1:%d/" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
