/*
 * Loads pages of news articles for a topic or a category through ApiService and hands each page
 * back as LiveData; it also builds the calls that follow or unfollow a topic for a user. Each
 * public getter first starts a fetch. The fetch stores a fresh MutableLiveData in the shared field
 * and subscribes the Single on the io scheduler, with the result observed on the main thread. The
 * getter then returns that field, so the caller gets a LiveData that fills in later.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.ApiService

class TopicRepository @Inject constructor(
    private val apiService: ApiService

) {
    /**
     * Holds the subscription made by each fetch.
     */
    private val disposable = CompositeDisposable()

    // Replaced with a fresh instance on every fetch
    private var mutableLiveData = MutableLiveData<NewsArticlesResponse>()

    /**
     * The LiveData returned is the one this call's fetch just created, since the fetch swaps the
     * field before the return reads it; it starts empty and gets the page or null later.
     */
    fun getArticlesByTopic(userId: String, topicId: Int, page: Int, pageSize: Int): LiveData<NewsArticlesResponse> {
        fetchArticlesByTopic(userId, topicId, page, pageSize)

        return mutableLiveData
    }

    fun getArticlesByCategory(userId: String, categoryId: Int, page: Int, pageSize: Int): LiveData<NewsArticlesResponse> {
        fetchArticlesByCategory(userId, categoryId, page, pageSize)

        return mutableLiveData
    }

    private fun fetchArticlesByTopic(userId: String, topicId: Int, page: Int, pageSize: Int) {
        // A new LiveData per fetch keeps an observer of an earlier page from receiving this page's
        // result: the callback posts to this fetch's own.
        val liveData = MutableLiveData<NewsArticlesResponse>()
        // Must happen before the getter reads the field, or it would hand back the previous
        // fetch's LiveData.
        mutableLiveData = liveData

        val single = apiService.fetchArticlesByTopic(userId, topicId, page, pageSize)

        disposable.add(
            single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                    override fun onSuccess(response: Response<NewsArticlesResponse>) {
                        // Retrofit's body() is null for non-2xx responses, so observers can
                        // receive null; a failed request posts null too.
                        liveData.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                        liveData.postValue(null)
                    }
                })
        )
    }

    /**
     * Works like fetchArticlesByTopic but against the category endpoint, with the same
     * null-on-failure result.
     */
    private fun fetchArticlesByCategory(userId: String, categoryId: Int, page: Int, pageSize: Int) {
        val liveData = MutableLiveData<NewsArticlesResponse>()
        mutableLiveData = liveData

        val single = apiService.fetchNewsArticlesByCategory(userId, categoryId, page, pageSize)

        disposable.add(
            single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                    override fun onSuccess(response: Response<NewsArticlesResponse>) {
                        liveData.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                        liveData.postValue(null)
                    }
                })
        )
    }

    /**
     * Returns an unexecuted Call, so nothing is sent until the caller executes or enqueues it;
     * ApiService takes topicId before userId here.
     */
    fun createUserTopic(userId: String, topicId: Int): Call<Void> {
        return apiService.createUserTopic(topicId, userId)
    }

    fun removeUserTopic(userId: String, topicId: Int): Call<Void> {
        return apiService.deleteUserTopic(topicId, userId)
    }
}
