/*
 * Passes the activity's story-article requests to StoryRepository, adding the id of the user held
 * in PreStore.
 */
package vn.belvirio.vntin.screens.main.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User

class StoryViewModel @Inject constructor(
    private val repository: StoryRepository,
    private val store: PreStore
) : ViewModel() {

    private lateinit var articlesLiveData: LiveData<NewsArticlesResponse?>

    fun getArticlesByStory(storyId: Int): LiveData<NewsArticlesResponse?> {
        // The !! throws when PreStore holds no user; otherwise this field takes the repository's
        // shared LiveData on every call.
        articlesLiveData = repository.getArticlesByStory(getUser()!!.id, storyId)
        return articlesLiveData
    }

    private fun getUser(): User? {
        return store.getUser()
    }
}
