/*
 * Serves the edit-interest screen by handing each request straight on: topics and topic saves go
 * to LandingPageRepository, and the current user comes from PreStore.
 */
package vn.belvirio.vntin.screens.main.account.editinterest

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Call
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository

class EditInterestViewModel @Inject constructor(private val repository: LandingPageRepository, private val store: PreStore) : ViewModel() {
    private var listLiveData: LiveData<TopicsResponse>? = null

    fun getInterests(userId: String): LiveData<TopicsResponse> {
        // Each call replaces the cached reference with a fresh LiveData from the repository, so
        // callers must observe the returned object rather than one from an earlier call.
        listLiveData = repository.getTopics(userId)
        return listLiveData as LiveData<TopicsResponse>
    }

    fun setInterests(userId: String, ids: IdsRequest): Call<Void> {
        return repository.setTopics(userId, ids)
    }

    fun getUser(): User? {
        return store.getUser()
    }
}
