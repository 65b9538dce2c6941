/*
 * Serves the landing page: it loads the user's topics, saves chosen topic ids, marks first launch
 * as done and may create a user, all keyed by the user held in PreStore. The topics and
 * created-user LiveData are fetched once and cached in fields, so repeated calls return the same
 * object while the ViewModel lives.
 */
package vn.belvirio.vntin.screens.main.landingpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import retrofit2.Call

import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.UserResponse
import vn.belvirio.vntin.core.network.PreStore

class LandingPageViewModel @Inject constructor(
    private val repository: LandingPageRepository,
    var store: PreStore
) : ViewModel() {
    private var listLiveData: LiveData<TopicsResponse>? = null
    private var statusLiveData: LiveData<Boolean>? = null
    private var userLiveData: LiveData<UserResponse>? = null

    fun getInterests(): LiveData<TopicsResponse> {
        val userId = getUserId()
        // After the first call the cached LiveData is returned, so a later change of the stored
        // user does not refetch topics.
        if (listLiveData == null)
            listLiveData = repository.getTopics(userId)
        return listLiveData!!
    }

    fun setInterests(ids: IdsRequest): Call<Void> {
        val userId = getUserId()
        return repository.setTopics(userId, ids)
    }

    private fun getUserId(): String {
        // With no stored user or no id, the repository receives an empty string rather than null.
        return store.getUser()?.id ?: ""
    }

    fun setFirstTimeLaunch() {
        store.setFirstTimeLaunch()
    }

    // A user is only created while the stored user still has this fixed id
    fun createUser(): LiveData<UserResponse>? {
        // Any other stored id returns null without calling the repository.
        if (store.getUser()!!.id == "1a4ec274-e6cd-4180-86ea-67134692336a") {
            if (userLiveData == null) {
                userLiveData = repository.createUser()
            }
            return userLiveData
        }
        return null
    }
}
