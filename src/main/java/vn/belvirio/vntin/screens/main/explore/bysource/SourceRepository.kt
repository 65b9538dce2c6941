/*
 * Loads a source's categories and the user's sources from ApiService with RxJava and exposes each
 * result as LiveData. Each request runs on the io scheduler, is observed on the main thread and is
 * held in one CompositeDisposable. Its observer posts the response body, or null on error.
 * Categories get a fresh LiveData per call, while all source requests post into one shared
 * sourcesLiveData. Adding or removing a user source only builds a Retrofit Call for the caller to
 * run.
 */
package vn.belvirio.vntin.screens.main.explore.bysource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.ApiService

class SourceRepository @Inject constructor(private val apiService: ApiService) {

    private var categoriesLiveData: MutableLiveData<CategoriesResponse> = MutableLiveData()
    private val sourcesLiveData: MutableLiveData<SourcesResponse> = MutableLiveData()
    private val disposable = CompositeDisposable()

    /**
     * Returns the LiveData that fetchCategoriesBySource has just created, so it receives only this
     * sourceId's answer. It stays empty until the request responds.
     */
    fun getCategoriesBySource(sourceId: Int): LiveData<CategoriesResponse> {
        fetchCategoriesBySource(sourceId)
        return categoriesLiveData
    }


    private fun fetchCategoriesBySource(sourceId: Int) {
        // Each call gets a new LiveData, and its request posts to that one alone.
        val liveData = MutableLiveData<CategoriesResponse>()
        categoriesLiveData = liveData
        val single = this.apiService.fetchCategoryBySource(sourceId)
        disposable.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<CategoriesResponse>>() {
                    override fun onSuccess(value: Response<CategoriesResponse>) {
                        // body() is null for a non-2xx response, so an HTTP error also arrives as
                        // null.
                        liveData.postValue(value.body())
                    }

                    // A failed request posts null as well.
                    override fun onError(e: Throwable) {
                        liveData.postValue(null)
                    }
                })
        )
    }

    /**
     * The returned Call is not started until the caller runs execute or enqueue. ApiService takes
     * sourceId before userId.
     */
    fun createUserSource(userId: String, sourceId: Int): Call<Void> =
        apiService.createUserSource(sourceId, userId)

    fun removeUserSource(userId: String, sourceId: Int): Call<Void> =
        apiService.deleteUserSource(sourceId, userId)

    /**
     * Every call starts a new request but returns the same sourcesLiveData. Observers therefore
     * see each answer in turn, and when calls use different userIds, the last one to respond sets
     * the value.
     */
    fun getSources(userId: String): LiveData<SourcesResponse> {
        fetchSourcesFromApi(userId)
        return sourcesLiveData
    }

    private fun fetchSourcesFromApi(userId: String) {
        val single = apiService.fetchSources(userId)

        disposable.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<SourcesResponse>>() {
                    override fun onSuccess(value: Response<SourcesResponse>) {
                        sourcesLiveData.postValue(value.body())
                    }

                    override fun onError(e: Throwable) {
                        sourcesLiveData.postValue(null)
                    }
                })
        )

    }


}
