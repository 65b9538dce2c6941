/*
 * Serializable article record whose content is a list of NewsDetail parts, read by Gson from the
 * content key. It also holds mutable layout flags (section, horizontal, end), a positionStory that
 * defaults to -1, and an optional converted publish date. Through TypeItem it reports story or
 * article.
 */
package vn.belvirio.vntin.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.utils.ForYouType

class NewsArticle(
    val id: Int = 0, val title: String = "",
    val image: String = "", var url: String = "",
    val description: String = "", var publishDate: String = "",
    val viewedDate: String = "", val bookmarkedDate: String? = "",
    @SerializedName("content")
    var content: List<NewsDetail>? = null,
    val source: Source = Source(),
    var articleStories: ArticleStories? = null,
    var isBookmarked: Boolean = false, var publishDateConverted: String = "",
    var isSection: Boolean = false, var isHorizontal: Boolean = false,
    var isEndection: Boolean = false, var positionStory: Int = -1,
    val summarizedImage: String = ""
) : TypeItem, Serializable {

    /**
     * Same rule as ForYouNewsArticle: Story only for a non-null articleStories with a non-empty
     * newsArticles list, else Article.
     */
    override val type: Int get() {
        // The !! is needed because articleStories is a mutable property that cannot be smart-cast;
        // the null check before it guards the call.
        return if (null != articleStories && articleStories!!.newsArticles.isNotEmpty()) {
            ForYouType.Story.ordinal
        } else {
            ForYouType.Article.ordinal
        }
    }

    /**
     * Always null; this type exposes no ExploreItem children.
     */
    override val items: ArrayList<ExploreItem>? get() {
        return null
    }
}
