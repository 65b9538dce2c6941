/*
 * Sends bottom-menu actions to ApiService. Creating and deleting bookmarks hands back unexecuted
 * Retrofit Calls that the caller must run. Unfollowing a source runs an Rx Single on the IO
 * scheduler, observes it on the main thread and reports the outcome through a new LiveData for
 * each request. Subscriptions are collected in the CompositeDisposable.
 */
package vn.belvirio.vntin.screens.dialogs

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
import vn.belvirio.vntin.core.network.ApiObject.Requests.UserHistoryRequest
import vn.belvirio.vntin.core.network.ApiService

class BottomMenuRepository @Inject constructor(private val apiService: ApiService) {

  private val disposable: CompositeDisposable = CompositeDisposable()
  private var bookmarkLiveData: MutableLiveData<Boolean> = MutableLiveData()
  private var followLiveData: MutableLiveData<Boolean> = MutableLiveData()
  private var unFollowLiveData: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * Nothing is sent here; the request goes out only when the caller executes or enqueues the
   * returned Call.
   */
  fun createArticleBookmark(bookmarkRequest: UserHistoryRequest): Call<Void> {
    return apiService.createUserBookmarks(bookmarkRequest)
  }

  fun removeBookmarkedArticles(userId: String, idsRequest: IdsRequest): Call<Void> {
    return apiService.deleteBookmarkedArticles(userId, idsRequest)
  }

  /**
   * deleteUserSourceById replaces unFollowLiveData first, so the value returned here is the
   * instance belonging to this request.
   */
  fun deleteUserSource(userId: String, sourceId: Int): LiveData<Boolean> {
    deleteUserSourceById(userId, sourceId)
    return unFollowLiveData
  }

  private fun deleteUserSourceById(userId: String, sourceId: Int) {
    // Replaced before the request starts so the returned instance belongs to this request alone;
    // the callbacks post to that instance even after a later call has replaced the field.
    val liveData = MutableLiveData<Boolean>()
    unFollowLiveData = liveData
    disposable.add(
        apiService.deleteUserSourceById(userId, sourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<Void>>() {
              override fun onSuccess(response: Response<Void>) {
                //successful
                if (response.code() == 200) {
                  liveData.postValue(true)
                } else {
                  liveData.postValue(false)
                }
              }

              // Network failures and exceptions also post false, so each request ends in exactly
              // one value unless it is disposed first.
              override fun onError(e: Throwable) {
                liveData.postValue(false)
              }
            }))
  }
}
