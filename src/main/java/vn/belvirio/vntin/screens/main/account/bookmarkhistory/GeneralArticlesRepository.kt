/*
 * Loads pages of history or bookmarked articles from ApiService and passes deletions straight
 * through to it. Each fetch starts an RxJava Single on the io scheduler, observes it on the main
 * thread and posts the response body, or null on failure, into a LiveData. The public getter
 * returns that LiveData at once, before the answer arrives. Every subscription is added to one
 * CompositeDisposable. Deletions are only built here: the returned Retrofit Call does nothing
 * until the caller enqueues or executes it.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.ApiService

class GeneralArticlesRepository @Inject constructor(private val apiService: ApiService) {
    private val disposable = CompositeDisposable()
    /**
     * Shared by both fetch kinds. Each fetch swaps in a new instance, so a LiveData handed out
     * earlier never receives a later page or the other list.
     */
    private var mutableLiveData = MutableLiveData<NewsArticlesResponse>()

    fun getHistoryArticles(userId: String, page: Int, pageSize: Int): LiveData<NewsArticlesResponse> {
        fetchHistoryArticlesFromApi(userId, page, pageSize)
        return mutableLiveData
    }

    fun getBookmarkedArticles(userId: String, page: Int, pageSize: Int): LiveData<NewsArticlesResponse> {
        fetchBookmarkedArticlesFromApi(userId, page, pageSize)
        return mutableLiveData
    }

    fun deleteHistoryArticles(userId: String, idsRequest: IdsRequest): Call<Void> {
        return apiService.deleteHistoryArticles(userId, idsRequest)
    }

    fun deleteBookmarkedArticles(userId: String, idsRequest: IdsRequest): Call<Void> {
        return apiService.deleteBookmarkedArticles(userId, idsRequest)
    }

    private fun fetchHistoryArticlesFromApi(userId: String, page: Int, pageSize: Int) {
        mutableLiveData = MutableLiveData()
        // The answer goes to this call's LiveData, even if a later fetch has replaced the field.
        val liveData = mutableLiveData
        val articlesSingle = apiService.fetchHistoryArticles(userId, page, pageSize)
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks there, where postValue queues the update.
        disposable.add(articlesSingle.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                override fun onSuccess(response: Response<NewsArticlesResponse>) {
                    liveData.postValue(response.body())
                }
                // A failed request gives null, as a non-2xx response does.
                override fun onError(e: Throwable) { liveData.postValue(null) }
            })
        )
    }

    /**
     * Same flow as the history fetch, against the bookmark endpoint; a failed request here also
     * posts null.
     */
    private fun fetchBookmarkedArticlesFromApi(userId: String, page: Int, pageSize: Int) {
        mutableLiveData = MutableLiveData()
        val liveData = mutableLiveData
        val articlesSingle = apiService.fetchBookmarkedArticles(userId, page, pageSize)
        disposable.add(articlesSingle.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                override fun onSuccess(response: Response<NewsArticlesResponse>) {
                    liveData.postValue(response.body())
                }
                override fun onError(e: Throwable) { liveData.postValue(null) }
            })
        )
    }
}
