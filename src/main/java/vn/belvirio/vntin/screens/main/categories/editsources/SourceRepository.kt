/*
 * Runs the source-list, follow and unfollow API calls on the IO scheduler and delivers results on
 * the main thread through LiveData. All subscriptions go into one CompositeDisposable. The source
 * list shares one LiveData across calls. Follow and unfollow each make a fresh LiveData per
 * request, store it in a field and return it to the caller.
 */
package vn.belvirio.vntin.screens.main.categories.editsources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.ApiService

class SourceRepository @Inject constructor(private val apiService: ApiService) {

    private val disposable = CompositeDisposable()
    /**
     * One instance for the repository's lifetime, so every getSources caller observes the same
     * LiveData and each new fetch posts into it.
     */
    private val sourcesLiveData = MutableLiveData<SourcesResponse>()
    private var followLiveData = MutableLiveData<Boolean>()
    private var unFollowLiveData = MutableLiveData<Boolean>()

    /**
     * Each call starts a new request, and the returned LiveData may still hold the previous result
     * until the new one arrives.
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
                    override fun onSuccess(response: Response<SourcesResponse>) {
                        // Retrofit gives a null body for a non-2xx response, so such a status
                        // posts null to observers.
                        sourcesLiveData.postValue(response.body())
                    }

                    // Transport errors post nothing, so observers keep whatever value they last
                    // received.
                    override fun onError(e: Throwable) = Unit
                })
        )
    }

    /**
     * The returned object is the one addUserSourcesById has just stored, because that method runs
     * first.
     */
    fun addUserSource(userId: String, id: Int): LiveData<Boolean> {
        addUserSourcesById(userId, id)
        return followLiveData
    }

    private fun addUserSourcesById(userId: String, id: Int) {
        // A new LiveData is made before the request starts, so addUserSource returns the one for
        // this request and not an earlier follow; the callback posts to this request's own.
        val liveData = MutableLiveData<Boolean>()
        followLiveData = liveData
        val single = apiService.addUserSources(userId, id)
        disposable.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Void>>() {
                    override fun onSuccess(response: Response<Void>) {
                        // Only 200 posts true. Other status codes and a transport error post false.
                        when (response.code()) {
                            200 -> {
                                liveData.postValue(true)
                            }
                            else -> liveData.postValue(false)
                        }
                    }

                    override fun onError(e: Throwable) = liveData.postValue(false)
                })
        )
    }

    /**
     * Returns the LiveData that deleteUserSourceById stored for this request; it receives true
     * only for status 200.
     */
    fun deleteUserSource(userId: String, sourceId: Int): LiveData<Boolean> {
        deleteUserSourceById(userId, sourceId)
        return unFollowLiveData
    }

    private fun deleteUserSourceById(userId: String, sourceId: Int) {
        // Uses the same per-request LiveData pattern as follow, so an unfollow result never lands
        // in an earlier unfollow's LiveData.
        val liveData = MutableLiveData<Boolean>()
        unFollowLiveData = liveData
        val single = apiService.deleteUserSourceById(userId, sourceId)
        disposable.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Void>>() {
                    override fun onSuccess(response: Response<Void>) {
                        // As for follow, any status other than 200 posts false here.
                        when (response.code()) {
                            200 -> {
                                liveData.postValue(true)
                            }
                            else -> liveData.postValue(false)
                        }
                    }

                    override fun onError(e: Throwable) = liveData.postValue(false)
                })
        )
    }

}
