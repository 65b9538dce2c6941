/*
 * Passes feedback requests to ApiService. The returned Retrofit Call has not run yet, so callers
 * must execute or enqueue it.
 */
package vn.belvirio.vntin.screens.main.feedback

import javax.inject.Inject
import retrofit2.Call
import vn.belvirio.vntin.core.network.ApiObject.Requests.FeedbackRequest
import vn.belvirio.vntin.core.network.ApiService

class FeedBackRepository @Inject constructor(private val apiService: ApiService) {
    fun feedBackUser(userId: String, newsUserFeedbackRequestDto : FeedbackRequest): Call<Void>
    {
        return apiService.feedbackUser(userId,newsUserFeedbackRequestDto)
    }
}
