/*
 * Fetches a story's articles from ApiService on an IO thread and publishes each result on the main
 * thread through a single MutableLiveData. Every call to getArticlesByStory starts a new request
 * but returns that same LiveData instance. As a result, all observers share it and see the latest
 * result, which is either a response body or null.
 */
package vn.belvirio.vntin.screens.main.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.core.network.ApiService

class StoryRepository @Inject constructor(
    private val apiService: ApiService
) {
    private val disposable = CompositeDisposable()
    private var mutableLiveData = MutableLiveData<NewsArticlesResponse?>()

    /**
     * The returned LiveData can still hold the previous result until the new request completes.
     */
    fun getArticlesByStory(userId: String, storyId: Int): LiveData<NewsArticlesResponse?> {
        fetchArticlesByStoryFromApi(userId, storyId)
        return mutableLiveData
    }

    private fun fetchArticlesByStoryFromApi(userId: String, storyId: Int) {

        disposable.add(
            apiService.fetchArticlesByStory(userId, storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<NewsArticlesResponse>>() {
                    override fun onSuccess(response: Response<NewsArticlesResponse>) {

                        // Retrofit gives a null body for a non-2xx response, so the observer sees
                        // null here just as it does for an error.
                        mutableLiveData.postValue(response.body())
                    }

                    // An error posts null, as an unsuccessful response does.
                    override fun onError(e: Throwable) {
                        mutableLiveData.postValue(null)
                    }
                })
        )
    }
}
