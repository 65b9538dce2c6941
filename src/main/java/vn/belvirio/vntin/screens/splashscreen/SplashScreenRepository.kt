/*
 * Calls the API's create-user endpoint on an IO thread and reports the result through a LiveData
 * that the repository owns. The response is observed on the main thread, and its body, or null on
 * failure, is posted to that LiveData. Each subscription is kept in a composite disposable.
 */
package vn.belvirio.vntin.screens.splashscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

import vn.belvirio.vntin.core.network.ApiObject.Responses.UserResponse
import vn.belvirio.vntin.core.network.ApiService

class SplashScreenRepository @Inject constructor(private val apiService: ApiService) {

    private val disposable = CompositeDisposable()
    private val mutableLiveData = MutableLiveData<UserResponse>()

    /**
     * Every call starts a fresh request but returns the same LiveData, so until the new answer
     * posts, an observer may first get the previous one.
     */
    fun createUser(): LiveData<UserResponse> {
        fetchUserFromApi()
        return mutableLiveData
    }

    private fun fetchUserFromApi(){
        disposable.add(
            this.apiService.createUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<UserResponse>>(){
                    override fun onSuccess(response: Response<UserResponse>){
                        // A non-success HTTP status gives a null body, which is posted as null. A
                        // failed request posts null too.
                        mutableLiveData.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                        mutableLiveData.postValue(null)
                    }
                })
        )
    }

}
