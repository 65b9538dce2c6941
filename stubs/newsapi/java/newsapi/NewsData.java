// Stands in for the VnTin news server (https://newsapi.example/api/), which cannot be had here:
// the data file's records, every user's state, and the answers the app's ApiService reads.
package newsapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Loads one JSON data file at construction, sorts its articles in descending order of publish date
 * string and then id, and indexes them by id alongside the feeds. Per-user state (followed topics,
 * hidden sources, bookmarks, history, feedback) lives only in the in-memory users map. Reads go
 * through reader, which returns a fresh empty User without storing it, while every write goes
 * through writer, which creates and keeps one. Each answer is built from insertion-ordered maps
 * and lists, mostly wrapped under a data key, and list answers are cut into pages of 10 by default
 * and at most 100. Most lookups of an unknown article, source, topic or story answer null or
 * false.
 */
final class NewsData {
  static class Rec { int id; }
  static final class Item extends Rec { String name; String image; }
  static final class Feed extends Rec { int sourceId; String name; }
  static final class Story extends Rec { String title; String hashtag; }
  static final class Article extends Rec {
    String title; String description; String image; String publishDate; String bodyHtml;
    int rssId; int categoryId; List<Integer> topicIds; Integer storyId;
  }
  static final class DataFile {
    List<Item> categories, topics, sources; List<Feed> rssFeeds; List<Story> stories; List<Article> articles;
  }

  static final class User {
    final String id;
    String displayName = "", image = "", email = "", facebookId = "", googleId = "";
    final Set<Integer> hiddenSources = new HashSet<>(), topics = new LinkedHashSet<>();
    /** article id to time, oldest first */
    final LinkedHashMap<Integer, String> bookmarks = new LinkedHashMap<>(), history = new LinkedHashMap<>();
    final List<String> feedback = new ArrayList<>();
    User(String id) { this.id = id; }
  }

  private final String base;
  private final DataFile file;
  private final Map<Integer, Feed> feeds = new HashMap<>();
  private final Map<Integer, Article> byId = new HashMap<>();
  private final Map<String, User> users = new HashMap<>();

  NewsData(Path dataFile, String base) throws IOException {
    this.base = base;
    file = new Gson().fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), DataFile.class);
    file.articles.sort(Comparator.comparing((Article a) -> a.publishDate).thenComparingInt(a -> a.id).reversed());
    for (Feed f : file.rssFeeds) feeds.put(f.id, f);
    for (Article a : file.articles) byId.put(a.id, a);
  }

  // ---- users: reads never create one, writes do

  private User reader(String id) { return users.getOrDefault(id, new User(id)); }

  private User writer(String id) { return users.computeIfAbsent(id, User::new); }

  Object createUser() {
    User u = writer(UUID.randomUUID().toString());
    return map("data", map("id", u.id, "username", "", "email", "", "password", ""));
  }

  Object loginSocial(JsonObject account) {
    String fb = str(account, "facebookId"), google = str(account, "googleID");
    User u = users.values().stream()
        .filter(x -> !fb.isEmpty() && fb.equals(x.facebookId) || !google.isEmpty() && google.equals(x.googleId))
        .findFirst().orElseGet(() -> writer(str(account, "id")));
    if (!fb.isEmpty()) u.facebookId = fb;
    if (!google.isEmpty()) u.googleId = google;
    u.displayName = str(account, "displayName");
    u.image = str(account, "image");
    u.email = str(account, "email");
    return map("data", map("id", u.id, "displayName", u.displayName, "image", u.image, "email", u.email,
        "facebookId", u.facebookId, "googleID", u.googleId));
  }

  void feedback(String userId, JsonObject body) { writer(userId).feedback.add(str(body, "content")); }

  // ---- follows

  Object categories() { return map("data", list(file.categories, this::category)); }

  Object topics(String userId) { return map("data", list(file.topics, t -> topic(t, reader(userId)))); }

  Object sources(String userId) { return map("data", list(file.sources, s -> source(s, reader(userId)))); }

  Object feedsOf(int sourceId) {
    Item s = find(file.sources, sourceId);
    if (s == null) return null;
    List<Object> out = new ArrayList<>();
    for (Feed f : file.rssFeeds) {
      if (f.sourceId == sourceId) out.add(map("id", f.id, "name", f.name, "image", abs(s.image), "isSelected", false));
    }
    return map("data", out);
  }

  void setTopics(String userId, List<Integer> ids) {
    User u = writer(userId);
    u.topics.clear();
    for (int id : ids) if (find(file.topics, id) != null) u.topics.add(id);
  }

  boolean followTopic(String userId, int id, boolean follow) {
    if (find(file.topics, id) == null) return false;
    Set<Integer> topics = writer(userId).topics;
    if (follow) topics.add(id); else topics.remove(id);
    return true;
  }

  void setSources(String userId, List<Integer> ids) {
    User u = writer(userId);
    u.hiddenSources.clear();
    for (Item s : file.sources) if (!ids.contains(s.id)) u.hiddenSources.add(s.id);
  }

  boolean followSource(String userId, int id, boolean follow) {
    if (find(file.sources, id) == null) return false;
    Set<Integer> hidden = writer(userId).hiddenSources;
    if (follow) hidden.remove(id); else hidden.add(id);
    return true;
  }

  // ---- bookmarks and history

  boolean bookmark(JsonObject body) { return remember(body, u -> u.bookmarks); }

  boolean view(JsonObject body) { return remember(body, u -> u.history); }

  private boolean remember(JsonObject body, Function<User, Map<Integer, String>> kind) {
    int articleId = body.get("newsArticleId").getAsInt();
    if (!byId.containsKey(articleId)) return false;
    Map<Integer, String> times = kind.apply(writer(str(body, "appUserId")));
    times.remove(articleId);
    times.put(articleId, LocalDateTime.now(ZoneId.of("Asia/Ho_Chi_Minh")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
    return true;
  }

  void forgetBookmarks(String userId, List<Integer> ids) { forget(writer(userId).bookmarks, ids); }

  void forgetHistory(String userId, List<Integer> ids) { forget(writer(userId).history, ids); }

  private static void forget(Map<Integer, String> times, List<Integer> ids) {
    if (ids.isEmpty()) times.clear(); else times.keySet().removeAll(ids);
  }

  Object bookmarks(String userId, int page, int size) {
    User u = reader(userId);
    return paged(newestFirst(u.bookmarks), page, size, a -> {
      Map<String, Object> m = article(a, u);
      m.put("bookmarkedDate", u.bookmarks.get(a.id));
      return m;
    });
  }

  Object history(String userId, int page, int size) {
    User u = reader(userId);
    return paged(newestFirst(u.history), page, size, a -> {
      Map<String, Object> m = article(a, u);
      m.put("viewedDate", u.history.get(a.id));
      return m;
    });
  }

  private List<Article> newestFirst(Map<Integer, String> times) {
    List<Article> out = new ArrayList<>();
    for (int id : times.keySet()) out.add(0, byId.get(id));
    return out;
  }

  // ---- articles

  Object article(String userId, int id) {
    Article a = byId.get(id);
    return a == null ? null : map("data", article(a, reader(userId)));
  }

  /** Newest first, with the follow filter when visibleOnly. */
  Object articles(String userId, Predicate<Article> which, boolean visibleOnly, int page, int size) {
    User u = reader(userId);
    return paged(select(a -> which.test(a) && (!visibleOnly || visible(a, u))), page, size, a -> article(a, u));
  }

  Object byStory(String userId, int storyId) {
    if (find(file.stories, storyId) == null) return null;
    List<Article> story = select(a -> Objects.equals(a.storyId, storyId));
    User u = reader(userId);
    return map("data", list(story, a -> article(a, u)), "currentPage", 1,
        "pageCount", story.isEmpty() ? 0 : 1, "pageSize", story.size());
  }

  /** Same story, then a shared topic, then the same category, then the same source; newest first in each. */
  Object related(String userId, int id, int page, int size) {
    Article x = byId.get(id);
    if (x == null) return null;
    User u = reader(userId);
    Function<Article, Integer> rank = a -> x.storyId != null && x.storyId.equals(a.storyId) ? 0
        : !Collections.disjoint(a.topicIds, x.topicIds) ? 1
        : a.categoryId == x.categoryId ? 2
        : sourceOf(a) == sourceOf(x) ? 3 : 4;
    List<Article> ranked = select(a -> a != x && visible(a, u) && rank.apply(a) < 4);
    ranked.sort(Comparator.comparing(rank));
    return paged(ranked, page, size, a -> article(a, u));
  }

  Object forYou(String userId, int page, int size) {
    User u = reader(userId);
    List<Article> pool = select(a -> visible(a, u) && (u.topics.isEmpty() || !Collections.disjoint(a.topicIds, u.topics)));
    List<Object> rows = new ArrayList<>();
    Set<Integer> storiesShown = new HashSet<>();
    for (Article a : pool) {
      List<Article> story = a.storyId == null ? List.of() : pool.stream().filter(b -> a.storyId.equals(b.storyId)).collect(Collectors.toList());
      if (story.size() < 2) {
        rows.add(forYouItem(a, u));
      } else if (storiesShown.add(a.storyId)) {  // the story's newest article stands for it
        Map<String, Object> item = forYouItem(a, u);
        item.put("articleStories", map("story", story(find(file.stories, a.storyId)), "newsArticles", list(story, b -> article(b, u))));
        rows.add(item);
      }
    }
    List<Object> slice = slice(rows, page, size);
    List<Object> sections = new ArrayList<>();
    if (page <= 1 && !u.bookmarks.isEmpty()) {
      List<Article> saved = newestFirst(u.bookmarks);
      sections.add(section("Đã lưu", "horizontal", true, list(saved.subList(0, Math.min(10, saved.size())), a -> forYouItem(a, u))));
    }
    // past the last row no section is sent, which is where the app stops asking for pages
    if (page <= 1 || !slice.isEmpty()) sections.add(section("Dành cho bạn", "vertical", false, slice));
    return map("data", sections);
  }

  Object search(String userId, String keyword, int page, int size) {
    String k = plain(keyword);
    User u = reader(userId);
    Predicate<Item> named = i -> !k.isEmpty() && plain(i.name).contains(k);
    List<Article> found = select(a -> !k.isEmpty() && (plain(a.title).contains(k) || plain(a.description).contains(k)));
    return map("data", map(
        "source", list(select(file.sources, named), s -> source(s, u)),
        "category", list(select(file.categories, named), this::category),
        "topic", list(select(file.topics, named), t -> topic(t, u)),
        "article", list(slice(found, page, size), a -> article(a, u))));
  }

  // ---- article pages and their parse

  String page(int id) {
    Article a = byId.get(id);
    if (a == null) return null;
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + org.jsoup.nodes.Entities.escape(a.title)
        + "</title></head><body><article id=\"news-body\" data-article-id=\"" + a.id + "\">" + a.bodyHtml
        + "</article></body></html>";
  }

  Object parseHtml(JsonObject body) {
    List<Map<String, Object>> blocks = HtmlBlocks.parse(str(body, "fullHtml"), str(body, "url"));
    Article a = body.has("id") ? byId.get(body.get("id").getAsInt()) : null;
    if (blocks.isEmpty() && a != null) blocks = HtmlBlocks.parse(a.bodyHtml, base + "/");
    return map("data", blocks);
  }

  // ---- JSON shapes

  private Map<String, Object> article(Article a, User u) {
    Item s = find(file.sources, sourceOf(a));
    return map("id", a.id, "title", a.title, "description", a.description, "image", abs(a.image),
        "url", base + "/pages/articles/" + a.id, "publishDate", a.publishDate, "viewedDate", "",
        "bookmarkedDate", null, "content", null, "source", source(s, u), "articleStories", null,
        "isBookmarked", u.bookmarks.containsKey(a.id));
  }

  /** A ForYou item carries its content as a string. */
  private Map<String, Object> forYouItem(Article a, User u) {
    Map<String, Object> m = article(a, u);
    m.put("content", "");
    return m;
  }

  private static Map<String, Object> section(String name, String displayType, boolean showName, List<Object> items) {
    return map("sectionName", name, "displayType", displayType, "isShowSectionName", showName, "newsArticles", items);
  }

  private Map<String, Object> source(Item s, User u) {
    return map("id", s.id, "name", s.name, "image", abs(s.image), "isFollowed", !u.hiddenSources.contains(s.id), "rssUrl", abs("/rss/" + s.id));
  }

  private Map<String, Object> topic(Item t, User u) {
    return map("id", t.id, "name", t.name, "image", abs(t.image), "isFollowed", u.topics.contains(t.id));
  }

  private Map<String, Object> category(Item c) {
    return map("id", c.id, "name", c.name, "image", abs(c.image), "isSelected", false);
  }

  private static Map<String, Object> story(Story s) { return map("id", s.id, "hastag", s.hashtag, "title", s.title); }

  // ---- helpers

  private boolean visible(Article a, User u) { return !u.hiddenSources.contains(sourceOf(a)); }

  private int sourceOf(Article a) { return feeds.get(a.rssId).sourceId; }

  private List<Article> select(Predicate<Article> p) { return select(file.articles, p); }

  private static <T> List<T> select(List<T> items, Predicate<T> p) {
    return items.stream().filter(p).collect(Collectors.toList());
  }

  private static <T> List<Object> list(List<T> items, Function<T, Object> json) {
    return items.stream().map(json).collect(Collectors.toList());
  }

  private static Object paged(List<Article> items, int page, int size, Function<Article, Object> json) {
    return map("data", list(slice(items, page, size), json), "currentPage", Math.max(page, 1),
        "pageCount", (items.size() + size(size) - 1) / size(size), "pageSize", size(size));
  }

  /** Page 1 and on; a size of 0 or less means 10, at most 100. */
  private static <T> List<T> slice(List<T> items, int page, int size) {
    int from = Math.min((Math.max(page, 1) - 1) * size(size), items.size());
    return items.subList(from, Math.min(from + size(size), items.size()));
  }

  private static int size(int size) { return size <= 0 ? 10 : Math.min(size, 100); }

  private static <T extends Rec> T find(List<T> items, int id) {
    for (T t : items) if (t.id == id) return t;
    return null;
  }

  private String abs(String path) { return base + path; }

  /** Lower case without marks, đ as d: the app's own unaccent. */
  private static String plain(String s) {
    return Normalizer.normalize(s.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace('đ', 'd');
  }

  private static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  static Map<String, Object> map(Object... keysAndValues) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return m;
  }
}
