/*
 * Supplies the news detail screen with data by calling NewsRepository, tagging user-scoped
 * requests with the id of the user held in PreStore. getNewsDetail also downloads the article page
 * with Jsoup on a background thread and passes the HTML back to the repository for parsing. The
 * continue-reading article is written to and removed from PreStore. Every user-scoped call needs
 * store.user to be set, because the !! throws when it is null.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.jsoup.Jsoup
import vn.belvirio.vntin.core.network.ApiObject.Requests.UserHistoryRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.ArticleDetailResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.ArticleResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.screens.main.home.news.NewsRepository

class NewsDetailViewModel @Inject constructor(
    private var repository: NewsRepository,
    private val store: PreStore) : ViewModel() {
    /**
     * These fields keep the most recent LiveData from each request; only articleDetailLiveData is
     * reused across calls.
     */
    private var articleLiveData: LiveData<ArticleResponse>? = null
    private var articleDetailLiveData: LiveData<ArticleDetailResponse>? = null
    private var listLiveData: LiveData<NewsArticlesResponse?>? = null

    fun getArticlesByID(id: Int): LiveData<ArticleResponse> {
        articleLiveData = repository.getNewsArticlesByID(store.user!!.id, id)
        return articleLiveData as LiveData<ArticleResponse>
    }

    /**
     * The first call builds content from the URL with empty HTML and the flag set to true. Every
     * call then refetches the page and parses it again with the flag set to false; the parse posts
     * to the LiveData returned here.
     */
    fun getNewsDetail(article: NewsArticle): LiveData<ArticleDetailResponse>? {
        if (articleDetailLiveData == null) {
            articleDetailLiveData = repository.parseArticleContent(article.id, article.url, "", true)
        }
        // Jsoup.connect().get() blocks on the network, so the download runs on its own plain
        // thread, which is not tied to the ViewModel's lifecycle.
        Thread(object : Runnable {
            override fun run() {
                val html = getNewsDetailHtml(article)
                repository.parseArticleContent(article.id, article.url, html, false)
            }
        }).start()

        return articleDetailLiveData
    }

    fun getRelatedNewsArticles(id: Int, size: Int): LiveData<NewsArticlesResponse> {
        // Related articles are always requested as page 1, with size as the page size.
        listLiveData = repository.getRelatedNewsArticles(store.user!!.id, id, 1, size)
        return listLiveData as LiveData<NewsArticlesResponse>
    }

    fun createUserHistory(articleId: Int): LiveData<Boolean> {
        val request = UserHistoryRequest(store.user!!.id, articleId)
        return repository.createUserHistory(request)
    }

    private fun getNewsDetailHtml(article: NewsArticle): String {
        return try {
            // ignoreHttpErrors makes error status pages return their body instead of throwing; any
            // other exception yields an empty string.
            val doc = Jsoup.connect(article.url).ignoreHttpErrors(true).get()
            doc.html()
        } catch (e: Exception) {
            e.stackTrace
            ""
        }
    }

    fun createContinueReadingItem(article: NewsArticle) {
        android.util.Log.d("Continue reading", "createContinueReadingItem")
        // Replaces whatever article was stored before as the one to continue reading.
        store.articleContinuesReading = article
    }

    fun removeContinueReadingItem() {
        android.util.Log.d("Continue reading", "removeArticleContinuesReading")

        store.removeArticleContinuesReading()
    }
}
