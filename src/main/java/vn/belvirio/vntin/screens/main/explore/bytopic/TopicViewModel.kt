/*
 * Wraps TopicRepository for the topic screen. It fills in the user id from the PreStore and the
 * fixed page size, then passes article fetches and topic follow or unfollow calls through to the
 * repository.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Call
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository
import vn.belvirio.vntin.utils.Constants

class TopicViewModel @Inject constructor(
    private val repository: TopicRepository,
    private val landingPageRepository: LandingPageRepository,
    private val store: PreStore
) : ViewModel() {

    /**
     * Keeps the most recent LiveData handed out; each fetch replaces it.
     */
    private var articlesLiveData: LiveData<NewsArticlesResponse>? = null

    /**
     * Page size is fixed at NEWS_PAGE_SIZE, and the stored user's id is sent with every request.
     */
    fun getArticlesByTopic(topicId: Int, page: Int): LiveData<NewsArticlesResponse> {
        // getUser()!! throws a NullPointerException when no user is stored, so a user must be set
        // before any of these methods run.
        articlesLiveData = repository.getArticlesByTopic(getUser()!!.id, topicId, page, Constants.NEWS_PAGE_SIZE)
        return articlesLiveData as LiveData<NewsArticlesResponse>
    }

    fun getArticlesByCategory(categoryId: Int, page: Int): LiveData<NewsArticlesResponse> {
        articlesLiveData = repository.getArticlesByCategory(getUser()!!.id, categoryId, page, Constants.NEWS_PAGE_SIZE)
        return articlesLiveData as LiveData<NewsArticlesResponse>
    }

    /**
     * Only builds the follow request; the caller runs the returned Call.
     */
    fun setTopic(topicId: Int): Call<Void> {
        return repository.createUserTopic(getUser()!!.id, topicId)
    }

    fun removeTopic(topicId: Int): Call<Void> {
        return repository.removeUserTopic(getUser()!!.id, topicId)
    }

    /**
     * Reads the user from PreStore on each call, so a changed user takes effect on the next
     * request.
     */
    private fun getUser(): User? {
        return store.user
    }
}
