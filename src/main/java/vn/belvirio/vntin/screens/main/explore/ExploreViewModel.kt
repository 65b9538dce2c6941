/*
 * Gives the explore screen its topic list and source list as LiveData for the stored user. Each
 * getter reads the user id from PreStore and asks its repository only on the first call. Every
 * later call returns the cached LiveData, so a user change after that call is not picked up.
 */
package vn.belvirio.vntin.screens.main.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository

class ExploreViewModel @Inject constructor(private val topicRepository: LandingPageRepository, private val sourceRepository : SourceRepository, private val store: PreStore) : ViewModel() {
    private var topicListLiveData: LiveData<TopicsResponse>? = null
    private var sourceListLiveData: LiveData<SourcesResponse>? = null

    private fun getUserId() : String {
        // With no stored user, an empty id is passed on to the repositories.
        return store.getUser()?.id ?: ""
    }

    fun getTopics(): LiveData<TopicsResponse> {
        val userId = getUserId()
        if (topicListLiveData == null)
            topicListLiveData = topicRepository.getTopics(userId)
        return topicListLiveData!!
    }

    fun getSources(): LiveData<SourcesResponse>{
        val userId = getUserId()
        if(sourceListLiveData == null)
            sourceListLiveData = sourceRepository.getSources(userId)
        return sourceListLiveData!!
    }
}
