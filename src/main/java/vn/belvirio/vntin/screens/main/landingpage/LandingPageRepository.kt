/*
 * Wraps ApiService for the landing screen. Topic loading and user creation run on the io scheduler
 * and deliver to the main thread. Each posts into a LiveData field the repository keeps for its
 * whole life. Every getTopics or createUser call starts a new request but returns the same
 * LiveData, so observers from earlier calls also receive later results. setTopics hands back the
 * service call unexecuted, for the caller to enqueue.
 */
package vn.belvirio.vntin.screens.main.landingpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.UserResponse
import vn.belvirio.vntin.core.network.ApiService

class LandingPageRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Collects every request subscription made by this repository.
     */
    private val disposable = CompositeDisposable()
    /**
     * Shared by all getTopics calls; LiveData replays its last value, so a new observer may first
     * see the previous result before the new request finishes.
     */
    private val mutableLiveData = MutableLiveData<TopicsResponse>()
    private val mutableLiveDataUser = MutableLiveData<UserResponse>()

    fun getTopics(userId: String): LiveData<TopicsResponse> {
        fetchTopicsFromApi(userId)
        return mutableLiveData
    }

    /**
     * Nothing is sent here; the returned call runs only when the caller enqueues or executes it.
     */
    fun setTopics(userId: String, ids: IdsRequest) = apiService.createInterests(userId, ids)

    private fun fetchTopicsFromApi(userId: String) {
        disposable.add(
            apiService.fetchTopics(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<TopicsResponse>>() {
                    override fun onSuccess(response: Response<TopicsResponse>) {
                        // body() is null for a non-2xx reply, so observers must null-check.
                        mutableLiveData.postValue(response.body())
                    }

                    // Errors post null, as a non-2xx response does.
                    override fun onError(e: Throwable) {
                        mutableLiveData.postValue(null)
                    }
                })
        )
    }

    fun createUser(): LiveData<UserResponse> {
        fetchUserFromApi()
        return mutableLiveDataUser
    }

    private fun fetchUserFromApi() {
        disposable.add(
            apiService.createUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<UserResponse>>() {
                    override fun onSuccess(response: Response<UserResponse>) {
                        // As with topics, a null body reaches observers, and createUserFromApi
                        // then ignores it.
                        mutableLiveDataUser.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                        mutableLiveDataUser.postValue(null)
                    }
                })
        )
    }
}
