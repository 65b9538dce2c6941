// Stands in for the VnTin news server's NewsParseHtml (https://newsapi.example/api/), which cannot be had
// here: an article page's HTML becomes the Text, Image, Video, Author and BoxQuote blocks the app renders.
package newsapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

final class HtmlBlocks {
  private HtmlBlocks() {}

  /** The blocks of the page's article#news-body, else its first article, else its body, in order. */
  static List<Map<String, Object>> parse(String html, String baseUri) {
    Document doc = Jsoup.parse(html, baseUri);
    Element root = doc.selectFirst("article#news-body");
    if (root == null) root = doc.selectFirst("article");
    if (root == null) root = doc.body();
    List<Map<String, Object>> blocks = new ArrayList<>();
    walk(root, blocks);
    return blocks;
  }

  private static void walk(Element parent, List<Map<String, Object>> blocks) {
    for (Element e : parent.children()) {
      String tag = e.tagName();
      if (tag.equals("figure")) {
        Element video = e.selectFirst("video"), img = e.selectFirst("img"), caption = e.selectFirst("figcaption");
        if (video != null) add(blocks, videoSrc(video), null, "Video");
        else if (img != null) add(blocks, img.absUrl("src"), caption == null ? null : caption.text(), "Image");
      } else if (tag.equals("img")) {
        add(blocks, e.absUrl("src"), e.attr("alt").isEmpty() ? null : e.attr("alt"), "Image");
      } else if (tag.equals("video")) {
        add(blocks, videoSrc(e), null, "Video");
      } else if (tag.equals("blockquote")) {
        add(blocks, e.text(), null, "BoxQuote");
      } else if (tag.equals("address") || tag.equals("p") && e.hasClass("author")) {
        add(blocks, e.text(), null, "Author");
      } else if (tag.matches("p|h[1-6]|li")) {
        add(blocks, e.text(), null, "Text");
      } else {
        walk(e, blocks);
      }
    }
  }

  private static String videoSrc(Element video) {
    if (video.hasAttr("src")) return video.absUrl("src");
    Element source = video.selectFirst("source[src]");
    return source == null ? "" : source.absUrl("src");
  }

  private static void add(List<Map<String, Object>> blocks, String data, String description, String type) {
    if (!data.isBlank()) blocks.add(NewsData.map("data", data, "description", description, "type", type));
  }
}
