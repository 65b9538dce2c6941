/*
 * Sends an account to the backend through ApiService and reports the outcome as LiveData: a
 * success flag after each post and, on success, the account the server returned. The call runs on
 * the IO scheduler and its result is handled on the main thread. Callers observe the two LiveData
 * objects rather than getting a return value.
 */
package vn.belvirio.vntin.screens.main.account

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import vn.belvirio.vntin.core.network.ApiObject.Responses.AccountResponse
import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.models.Account

class AccountRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Holds only the latest outcome: a later post overwrites an earlier one, and a new observer
     * receives the last value at once.
     */
    private val postStatus = MutableLiveData<Boolean>()
    private val accountFromAPI = MutableLiveData<Account>()
    /**
     * Keeps each post's subscription.
     */
    private val disposable = CompositeDisposable()

    /**
     * Returns at once; the outcome arrives later through getPostUserInfoStatus and
     * userInfoFromAPI.
     */
    fun postUserInfo(user: Account) {
        postUserToApi(user)
    }

    val userInfoFromAPI: LiveData<Account>
        get() = accountFromAPI

    fun getPostUserInfoStatus(): LiveData<Boolean> {
        return postStatus
    }

    //User
    private fun postUserToApi(user: Account) {
        val userModelSingle = apiService.createUser(user)
        disposable.add(
            userModelSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<AccountResponse>>() {
                    override fun onSuccess(response: Response<AccountResponse>) {
                        // Only status 200 counts as success; any other code reports false and
                        // leaves the account LiveData as it was. On 200 the body and its data are
                        // assumed non-null.
                        if (response.code() == 200) {
                            postStatus.postValue(true)
                            accountFromAPI.postValue(response.body()!!.data)
                        } else postStatus.postValue(false)
                    }

                    // Network failures and other errors from the call report false; the account
                    // LiveData is left as it was.
                    override fun onError(e: Throwable) {
                        postStatus.postValue(false)
                        Log.d("AccountRepository", "onError")
                    }
                })
        )
    }
}
