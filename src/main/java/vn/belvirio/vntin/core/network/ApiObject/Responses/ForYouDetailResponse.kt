/*
 * Describes one section of a For You feed: a section name, a display type, a flag for showing the
 * name, and a list of ForYouNewsArticle items. toNewsArticleResponse turns that list into a
 * NewsArticlesResponse, so the section's items come out in the same paged type as other article
 * lists. Each item is copied field by field into a NewsArticle. Its content, which is a JSON
 * string, is parsed by Gson into NewsDetail entries.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import vn.belvirio.vntin.models.ForYouNewsArticle
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.NewsDetail
import vn.belvirio.vntin.utils.Constants

class ForYouDetailResponse(
    var sectionName: String,
    val displayType: String,
    @field:SerializedName("newsArticles")
    val newsArticles: List<ForYouNewsArticle>,
    var isShowSectionName: Boolean
) {
    /**
     * Builds the page from the items in their original order. currentPage is passed through
     * unchanged, while page count and page size come from fixed constants.
     */
    fun toNewsArticleResponse(currentPage: Int): NewsArticlesResponse {
        val data = ArrayList<NewsArticle>()

        for (article in newsArticles) {
            // Gson can put null into list slots for JSON null entries despite the non-null element
            // type, so such items are skipped instead of failing on field access.
            if (article == null)
                continue

            // A missing viewedDate becomes an empty string in the output.
            var viewedDate = ""

            if (article.viewedDate != null)
                viewedDate = article.viewedDate

            // content arrives as a JSON string holding a list of NewsDetail
            if (article.content != null && article.content.isNotEmpty()) {
                val type: Type = object : TypeToken<List<NewsDetail>?>() {}.type
                // Malformed content makes fromJson throw, which aborts the whole conversion rather
                // than skipping just this item.
                val contentDetails = Gson().fromJson<List<NewsDetail>>(article.content, type)

                data.add(
                    NewsArticle(
                        id = article.id,
                        title = article.title,
                        image = article.image,
                        url = article.url,
                        description = article.description,
                        publishDate = article.publishDate,
                        viewedDate = viewedDate,
                        bookmarkedDate = article.bookmarkedDate,
                        content = contentDetails,
                        source = article.source,
                        articleStories = article.articleStories,
                        isBookmarked = article.isBookmarked,
                        summarizedImage = ""
                    )
                )
            } else {
                // Null or empty content yields an article with null content. summarizedImage is
                // empty in both branches.
                data.add(
                    NewsArticle(
                        id = article.id,
                        title = article.title,
                        image = article.image,
                        url = article.url,
                        description = article.description,
                        publishDate = article.publishDate,
                        viewedDate = viewedDate,
                        bookmarkedDate = article.bookmarkedDate,
                        content = null,
                        source = article.source,
                        articleStories = article.articleStories,
                        isBookmarked = article.isBookmarked,
                        summarizedImage = ""
                    )
                )
            }
        }

        // The page count is always PAGECOUNT, however many items arrived.
        return NewsArticlesResponse(data, currentPage, PAGECOUNT, Constants.NEWS_PAGE_SIZE)
    }

    companion object {
        const val PAGECOUNT = 34444
    }
}
