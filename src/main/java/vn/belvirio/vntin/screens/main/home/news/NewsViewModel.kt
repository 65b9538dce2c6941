/*
 * Provides the news screen with paged article lists for the stored user. It passes that user's id
 * and the fixed page size to the repository, and reads or clears the continue-reading article held
 * in PreStore. Each list call stores the LiveData the repository returns and hands it back, so the
 * field always holds the latest request's result holder.
 */
package vn.belvirio.vntin.screens.main.home.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import vn.belvirio.vntin.core.network.ApiObject.Responses.ForYouResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.utils.Constants

class NewsViewModel @Inject constructor(private var repository: NewsRepository, val preStore : PreStore) : ViewModel() {
    private var listLiveData: LiveData<NewsArticlesResponse?>? = null
    private var listLiveDataForYou: LiveData<ForYouResponse?>? = null
    fun getNewsArticles(page: Int): LiveData<ForYouResponse?> {
        // Requires preStore.user to be set; if it is null, the `!!` throws before any request
        // starts. The same applies to the other list calls.
        listLiveDataForYou = repository.getNewsArticles(preStore.user!!.id, page, Constants.NEWS_PAGE_SIZE)
        // The cast only removes the nullability of the field assigned on the line above.
        return listLiveDataForYou as LiveData<ForYouResponse?>
    }

    fun getNewsArticlesByCategory(id: Int, page: Int): LiveData<NewsArticlesResponse?> {
        listLiveData =
            repository.getNewsArticlesByCategory(
                preStore.user!!.id,
                id,
                page,
                Constants.NEWS_PAGE_SIZE
            )
        return listLiveData as LiveData<NewsArticlesResponse?>
    }

    /**
     * On a failed request this LiveData receives null, while the category list above receives
     * nothing.
     */
    fun getNewsArticlesBySourceCategory(id: Int, page: Int): LiveData<NewsArticlesResponse?> {
        listLiveData =
            repository.getNewsArticlesBySourceCategory(preStore.user!!.id, id, page, Constants.NEWS_PAGE_SIZE)
        return listLiveData as LiveData<NewsArticlesResponse?>
    }

    /**
     * Reads straight from PreStore each time; the view model keeps no copy.
     */
    fun getArticleContinuesReading(): NewsArticle? = preStore.articleContinuesReading
    fun removeArticleContinuesReading() = preStore.removeArticleContinuesReading()
}
