/*
 * Turns bottom-menu actions into repository requests and adds the current user's id read from
 * PreStore. Bookmark actions return their Retrofit Calls unrun, while unfollowing returns the
 * LiveData the repository creates for that request.
 */
package vn.belvirio.vntin.screens.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import retrofit2.Call

import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Requests.UserHistoryRequest
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User

class BottomMenuViewModel @Inject constructor(private val repository: BottomMenuRepository,
    private val store: PreStore) : ViewModel() {

  private var unFollowLiveData: LiveData<Boolean>? = null

  fun createArticleBookmark(articleId: Int): Call<Void> {
    // Every action here needs a user in the store; if none is set, the !! throws
    // NullPointerException before any request is built.
    val request = UserHistoryRequest(getUser()!!.id, articleId)
    return repository.createArticleBookmark(request)
  }

  fun removeBookmarkedArticles(ids: List<Int>): Call<Void> {
    val request = IdsRequest(ids)
    return repository.removeBookmarkedArticles(userId = store.user!!.id, idsRequest = request)

  }

  private fun getUser(): User? {
    return store.user
  }

  /**
   * Each call overwrites the stored field with the new request's LiveData.
   */
  fun unFollowSource(sourceId: Int): LiveData<Boolean>? {
    unFollowLiveData = repository.deleteUserSource(store.user!!.id, sourceId)
    return unFollowLiveData
  }
}
