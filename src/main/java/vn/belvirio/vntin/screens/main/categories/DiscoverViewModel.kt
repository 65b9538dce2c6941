/*
 * Hands the screen a category list from the repository, asking for it only on the first
 * getCategory call and returning that same LiveData afterwards.
 */
package vn.belvirio.vntin.screens.main.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse

class DiscoverViewModel @Inject constructor(private val repository: DiscoverRepository) :
    ViewModel() {

    private var listLiveData: LiveData<CategoriesResponse>? = null

    fun getCategory(): LiveData<CategoriesResponse> {
        if (listLiveData == null) {
            listLiveData = repository.getCategory()
        }
        return listLiveData!!
    }

}
