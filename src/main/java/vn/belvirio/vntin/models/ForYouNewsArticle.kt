/*
 * Serializable article record whose content is plain text. Through TypeItem it reports whether it
 * is a story or a single article, and it carries no ExploreItem children.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.utils.ForYouType

class ForYouNewsArticle(
    val id: Int = 0, val title: String = "",
    val image: String = "", var url: String = "",
    val description: String = "", val publishDate: String = "",
    val viewedDate: String = "", val bookmarkedDate: String? = "",
    val content: String? = "", val source: Source = Source(),
    var articleStories: ArticleStories? = null,
    var isBookmarked: Boolean = false,
    var label: String = ""
) : TypeItem, Serializable {
    /**
     * Story only when articleStories is non-null and its list holds at least one article;
     * otherwise Article. For example, a stories object with zero articles gives Article.
     */
    override val type: Int get() {
        return if (null != articleStories && articleStories!!.newsArticles.isNotEmpty()) {
            ForYouType.Story.ordinal
        } else {
            ForYouType.Article.ordinal
        }
    }

    /**
     * Always null for this type.
     */
    override val items: java.util.ArrayList<ExploreItem>? get() {
        return null
    }
}
