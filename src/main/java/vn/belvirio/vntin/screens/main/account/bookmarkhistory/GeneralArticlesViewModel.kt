/*
 * Fetches and deletes the stored user's history and bookmarked articles through
 * GeneralArticlesRepository, reading the user id from PreStore on every call. Fetches always use
 * Constants.NEWS_PAGE_SIZE and return the repository's LiveData for that page. Deletes wrap the
 * given ids in an IdsRequest and return an unsent Call.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Call
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.utils.Constants

class GeneralArticlesViewModel @Inject constructor(
    private val repository: GeneralArticlesRepository,
    private val store: PreStore
) : ViewModel() {
    /**
     * Holds only the LiveData from the latest fetch of either kind.
     */
    private var articlesLiveData: LiveData<NewsArticlesResponse>? = null

    /**
     * Needs a user in PreStore: getUser()!! throws NullPointerException when none is stored, and
     * the same holds for every method here.
     */
    fun getHistoryArticles(page: Int): LiveData<NewsArticlesResponse> {
        articlesLiveData = repository.getHistoryArticles(getUser()!!.id, page, Constants.NEWS_PAGE_SIZE)
        return articlesLiveData!!
    }

    fun getBookmarkedArticles(page: Int): LiveData<NewsArticlesResponse> {
        articlesLiveData = repository.getBookmarkedArticles(getUser()!!.id, page, Constants.NEWS_PAGE_SIZE)
        return articlesLiveData!!
    }

    fun deleteHistoryArticles(idList: List<Int>): Call<Void> {
        val idsRequest = IdsRequest(idList)
        return repository.deleteHistoryArticles(getUser()!!.id, idsRequest)
    }

    fun deleteBookmarkedArticles(idList: List<Int>): Call<Void> {
        val idsRequest = IdsRequest(idList)
        return repository.deleteBookmarkedArticles(getUser()!!.id, idsRequest)
    }

    private fun getUser(): User? {
        return store.getUser()
    }
}
