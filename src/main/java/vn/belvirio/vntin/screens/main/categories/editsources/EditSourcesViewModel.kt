/*
 * Screen model for editing followed sources, which passes the stored user's id to SourceRepository
 * to load, follow and unfollow. The source list is requested once and cached, while each follow or
 * unfollow call starts a new request and returns that request's LiveData.
 */
package vn.belvirio.vntin.screens.main.categories.editsources

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User

class EditSourcesViewModel @Inject constructor(private val repository: SourceRepository, val store: PreStore) :
    ViewModel() {

    /**
     * Read once when the model is built; every call below uses user!!, so it throws if the store
     * had no user at that time.
     */
    private val user: User? = store.user
    private var listLiveData: LiveData<SourcesResponse>? = null
    private var followLiveData: LiveData<Boolean>? = null
    private var unFollowLiveData: LiveData<Boolean>? = null

    fun getSources(): LiveData<SourcesResponse> {
        if (listLiveData == null) {
            listLiveData = repository.getSources(user!!.id)
        }
        return listLiveData!!
    }

    fun followSource(sourceId: Int): LiveData<Boolean>? {
        followLiveData = repository.addUserSource(user!!.id, sourceId)
        return followLiveData
    }

    fun unFollowSource(sourceId: Int): LiveData<Boolean>? {
        unFollowLiveData = repository.deleteUserSource(user!!.id, sourceId)
        return unFollowLiveData
    }

}
