/*
 * Fetches the category list from ApiService with RxJava and publishes it through one LiveData.
 * getCategory starts a new request on every call and at once returns the same MutableLiveData, so
 * all callers share it and each answer replaces the previous one. The request runs on the io
 * scheduler, its answer is handled on the main thread, and every subscription is added to one
 * CompositeDisposable.
 */
package vn.belvirio.vntin.screens.main.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse
import vn.belvirio.vntin.core.network.ApiService

class DiscoverRepository @Inject constructor(private val apiService: ApiService) {
    private val disposable = CompositeDisposable()
    private val categoriesLiveData = MutableLiveData<CategoriesResponse>()

    fun getCategory(): LiveData<CategoriesResponse> {
        // The value arrives later. Until an answer is posted, observers see nothing, or the answer
        // from an earlier call.
        fetchCategoriesFromApi()
        return categoriesLiveData
    }

    private fun fetchCategoriesFromApi() {
        disposable.add(
            apiService.fetchCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<CategoriesResponse>>() {
                    override fun onSuccess(response: Response<CategoriesResponse>) {
                        // postValue hands the body over to the main thread's next pass. If two
                        // answers land before that pass runs, observers see only the later one.
                        categoriesLiveData.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        )
    }
}
