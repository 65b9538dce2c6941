// Stands in for the VnTin news server (https://newsapi.example/api/), which cannot be had here.
// Serves every ApiService route the app calls under /api/, the article pages under /pages/articles/{id}
// and solid-colour placeholder images under /images/{rrggbb}.png, on 127.0.0.1 on a free port.
// Start it with NewsApiServer.start() and point the app at it with -Dvntin.api.url=<apiUrl()>.
package newsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class NewsApiServer {
  /** The data file, relative to the project's base folder. */
  public static final String DATA_FILE = "stubs/newsapi/news-data.json";

  private final HttpServer http;
  private final String base;
  private final NewsData data;
  private final Gson gson = new GsonBuilder().serializeNulls().create();

  private NewsApiServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    base = "http://127.0.0.1:" + http.getAddress().getPort();
    data = new NewsData(Paths.get(DATA_FILE), base);
    http.createContext("/", this::handle);
  }

  public static NewsApiServer start() throws IOException {
    NewsApiServer server = new NewsApiServer();
    server.http.start();
    return server;
  }

  /** The base URL for Retrofit, ending in /api/. */
  public String apiUrl() { return base + "/api/"; }

  public void stop() { http.stop(0); }

  /** One request: method, route with numbers as {id}, the number, the user id, query and JSON body. */
  private static final class Request {
    String method, route, user;
    int id;
    final Map<String, String> query = new HashMap<>();
    JsonObject body = new JsonObject();

    int num(String key, int otherwise) {
      String v = query.get(key);
      return v == null ? otherwise : Integer.parseInt(v);
    }

    List<Integer> ids() {
      List<Integer> ids = new ArrayList<>();
      body.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsInt()));
      return ids;
    }
  }

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.startsWith("/api/")) {
        Object answer = api(request(ex, path.substring(5)));
        send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
            gson.toJson(answer == null ? NewsData.map("message", "not found") : answer).getBytes(StandardCharsets.UTF_8));
      } else if (path.startsWith("/pages/articles/")) {
        String page = data.page(Integer.parseInt(path.substring(16)));
        send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "not found" : page).getBytes(StandardCharsets.UTF_8));
      } else if (path.matches("/images/[0-9a-fA-F]{6}\\.png")) {
        send(ex, 200, "image/png", png(Integer.parseInt(path.substring(8, 14), 16)));
      } else {
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      send(ex, 400, "application/json", gson.toJson(NewsData.map("message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
    }
  }

  private static Request request(HttpExchange ex, String path) throws IOException {
    Request r = new Request();
    r.method = ex.getRequestMethod();
    StringBuilder route = new StringBuilder();
    for (String part : path.toLowerCase().split("/")) {
      boolean number = part.matches("-?\\d+");
      if (number) r.id = Integer.parseInt(part);
      route.append(route.length() == 0 ? "" : "/").append(number ? "{id}" : part);
    }
    r.route = route.toString();
    String raw = ex.getRequestURI().getRawQuery();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        String[] kv = pair.split("=", 2);
        r.query.put(URLDecoder.decode(kv[0], "UTF-8").toLowerCase(), kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
      }
    }
    String header = ex.getRequestHeaders().getFirst("appUserId");
    r.user = header != null ? header : r.query.getOrDefault("appuserid", "");
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    if (!body.isBlank()) r.body = JsonParser.parseString(body).getAsJsonObject();
    return r;
  }

  /** The answer to an /api/ request, or null for 404. Void routes answer {}. */
  private Object api(Request r) {
    Object done = NewsData.map();
    int page = r.num("page", 1), size = r.num("pagesize", 10), id = r.id;
    switch (r.method + " " + r.route) {
      case "POST users": return data.createUser();
      case "POST authenticaion/loginsocial": return data.loginSocial(r.body);
      case "GET foryou": return data.forYou(r.user, page, size);
      case "GET search": return data.search(r.user, r.query.getOrDefault("keyword", ""), page, size);
      case "GET newscategories": return data.categories();
      case "GET newstopics": return data.topics(r.user);
      case "GET newssources": return data.sources(r.user);
      case "GET newsrss/bysource/{id}": return data.feedsOf(id);
      case "GET newsarticles/{id}": return data.article(r.user, id);
      case "GET newsarticles/bycategory/{id}": return data.articles(r.user, a -> a.categoryId == id, true, page, size);
      case "GET newsarticles/bytopic/{id}": return data.articles(r.user, a -> a.topicIds.contains(id), true, page, size);
      case "GET newsarticles/byrss/{id}": return data.articles(r.user, a -> a.rssId == id, false, page, size);
      case "GET newsarticles/bystory/{id}": return data.byStory(r.user, id);
      case "GET newsarticles/relatednews/{id}": return data.related(r.user, id, page, size);
      case "GET newsarticles/byuserbookmark": return data.bookmarks(r.user, page, size);
      case "GET newsarticles/byuserhistory": return data.history(r.user, page, size);
      case "POST newsparsehtml": return data.parseHtml(r.body);
      case "POST newsuserbookmarks": return data.bookmark(r.body) ? done : null;
      case "DELETE newsuserbookmarks": data.forgetBookmarks(r.user, r.ids()); return done;
      case "POST newsuserhistory": return data.view(r.body) ? done : null;
      case "DELETE newsuserhistory": data.forgetHistory(r.user, r.ids()); return done;
      case "POST newsuserfeedback": data.feedback(r.user, r.body); return done;
      case "POST newsusertopics": data.setTopics(r.user, r.ids()); return done;
      case "POST newsusertopics/{id}": return data.followTopic(r.user, id, true) ? done : null;
      case "DELETE newsusertopics/{id}": return data.followTopic(r.user, id, false) ? done : null;
      case "POST newsusersources": data.setSources(r.user, r.ids()); return done;
      case "POST newsusersources/{id}": return data.followSource(r.user, id, true) ? done : null;
      case "DELETE newsusersources/{id}": return data.followSource(r.user, id, false) ? done : null;
      default: return null;
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** A 64x40 PNG of one colour. */
  static byte[] png(int rgb) throws IOException {
    int w = 64, h = 40, row = 1 + 3 * w;
    byte[] pixels = new byte[h * row];
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int o = y * row + 1 + 3 * x;
        pixels[o] = (byte) (rgb >> 16);
        pixels[o + 1] = (byte) (rgb >> 8);
        pixels[o + 2] = (byte) rgb;
      }
    }
    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
    try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
      z.write(pixels);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
    chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
    chunk(out, "IDAT", zipped.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
    byte[] name = type.getBytes(StandardCharsets.US_ASCII);
    CRC32 crc = new CRC32();
    crc.update(name);
    crc.update(body);
    out.write(ByteBuffer.allocate(4).putInt(body.length).array());
    out.write(name);
    out.write(body);
    out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }
}
