/*
 * Lets the source screen read categories per source and the user's sources, and build the Calls
 * that add or remove a source for the stored user. All work goes through SourceRepository, and the
 * user id comes from PreStore. Every method that needs that id throws if no user is stored.
 */
package vn.belvirio.vntin.screens.main.explore.bysource

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import retrofit2.Call
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User

class SourceViewModel @Inject constructor(
    private var repository: SourceRepository,
    private var store: PreStore
) : ViewModel() {
    private var categoriesLiveData: LiveData<CategoriesResponse>? = null
    private var listLiveData: LiveData<SourcesResponse>? = null

    fun getCategoriesBySource(sourceId: Int): LiveData<CategoriesResponse> {
        // Not cached: every call starts a new request and replaces categoriesLiveData.
        categoriesLiveData = repository.getCategoriesBySource(sourceId)
        return categoriesLiveData!!
    }

    fun setSource(sourceId: Int): Call<Void> = repository.createUserSource(getUser()!!.id, sourceId)

    fun removeSource(sourceId: Int): Call<Void> =
        repository.removeUserSource(getUser()!!.id, sourceId)


    private fun getUser(): User? {
        return store.getUser()
    }

    fun getSources(): LiveData<SourcesResponse> {
        if (listLiveData == null)
            // The result is cached after the first call, so this request is made once per
            // ViewModel, for the user stored at that time.
            listLiveData = repository.getSources(store.getUser()!!.id)
        return listLiveData!!
    }


}
