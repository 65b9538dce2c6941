/*
 * Serves the feedback screen: it passes feedback submission to FeedBackRepository, which returns
 * an unexecuted Retrofit Call, and it exposes the current user from PreStore.
 */
package vn.belvirio.vntin.screens.main.feedback

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Call
import vn.belvirio.vntin.core.network.ApiObject.Requests.FeedbackRequest
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User

class FeedBackViewModel @Inject constructor(private var repository: FeedBackRepository, private var store: PreStore) : ViewModel() {

    fun feedBackUser(userId: String, newsUserFeedbackRequestDto : FeedbackRequest): Call<Void>{
        return repository.feedBackUser(userId,newsUserFeedbackRequestDto)
    }

    /**
     * Reads store.user on each call, so the result is whatever PreStore holds at that moment,
     * possibly null.
     */
    fun getUser(): User? = store.user
}
