/*
 * Runs keyword searches on ApiService through RxJava and publishes the results on two LiveData
 * streams, one for full searches and one for paged searches. Both fetch methods share one
 * CompositeDisposable and clear it first, so a new request of either kind cancels any pending
 * request. Work runs on the io scheduler, and results arrive on the main thread as a body or as
 * null on failure. Recent searches are stored through DBManager, with listRecentSearch as a cache
 * that is reloaded before each lookup.
 */
package vn.belvirio.vntin.screens.main.search

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

import vn.belvirio.vntin.core.managers.DBManager
import vn.belvirio.vntin.core.network.ApiObject.Responses.SearchResponse
import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.models.RecentSearchItem
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.Utils

class SearchPageRepository @Inject constructor(private val apiService: ApiService, private val dBManager: DBManager) {

    /**
     * Fed only by fetchSearchFromApi; null means either an error or a response without a body,
     * such as a non-2xx HTTP reply.
     */
    private val mutableLiveData = MutableLiveData<SearchResponse?>()
    private val disposable = CompositeDisposable()
    /**
     * Reading this before getListRecentSearch or positionOfNewItem has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listRecentSearch: List<RecentSearchItem>
    private val mutableLiveDataByPage = MutableLiveData<SearchResponse?>()

    private val TAG = "SearchPageRepository"

    fun getSearchResponse(): LiveData<SearchResponse?> {
        return mutableLiveData
    }

    fun getSearchResponseByPage(): LiveData<SearchResponse?> {
        return mutableLiveDataByPage
    }

    /**
     * Always requests Constants.NEWS_PAGE_SIZE items with readAll false, and posts to the by-page
     * stream.
     */
    fun searchPageWithKeyWord(keyword: String, page: Int, userId: String) {
        fetchSearchFromApiByPage(keyword, page, Constants.NEWS_PAGE_SIZE, false, userId)
    }

    fun getListRecentSearch(): List<RecentSearchItem> {
        listRecentSearch = dBManager.allRecentSearch
        return listRecentSearch
    }

    fun searchWithKeyWord(keyword: String, page: Int, pageSize: Int, isGetFullData: Boolean, userId: String) {
        fetchSearchFromApi(keyword, page, pageSize, isGetFullData, userId)
    }

    private fun fetchSearchFromApi(keyword: String, page: Int, pageSize: Int, readAll: Boolean, userId: String) {
        // clear() disposes pending requests but keeps the composite usable, unlike dispose(), so
        // later add calls still subscribe.
        disposable.clear()
        val searchSingle: Single<Response<SearchResponse>> = apiService.fetchSearch(keyword, page, pageSize, readAll, userId)
        disposable.add(searchSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<SearchResponse>>() {
                    override fun onSuccess(response: Response<SearchResponse>) {
                        // Observers cannot tell a missing body from a failed request, since both
                        // post null.
                        mutableLiveData.postValue(response.body())
                        Log.d(TAG, "mutableLiveData.postValue onSuccess keyword : $keyword")
                    }

                    override fun onError(e: Throwable) {
                        Log.d(TAG, "mutableLiveData.postValue onError keyword : $keyword")
                        mutableLiveData.postValue(null)
                    }
                }))
    }

    /**
     * For a new name and type pair with 20 or more stored items, one item is removed after sorting
     * before the insert, so 20 stored items stay at 20. For an existing pair, only its time is
     * refreshed.
     */
    fun addRecentSearchItem(recentSearchItem: RecentSearchItem) {
        try {
            // This call must come first because it reloads listRecentSearch from the database, and
            // the size check and index below rely on that fresh list.
            val posOfNewItem = positionOfNewItem(recentSearchItem)

            if (posOfNewItem == -1) {
                Log.d("SearchPageRepository", "ADD ${recentSearchItem.name}")
                if (listRecentSearch.size >= 20) {
                    // The cast requires dBManager.allRecentSearch to return an ArrayList.
                    // Otherwise it throws, the catch below logs the exception, and nothing is
                    // added.
                    Utils.sortListByDate(arrayListRecentSearch = listRecentSearch as ArrayList<RecentSearchItem>)
                    val lastItem = listRecentSearch[listRecentSearch.size - 1]
                    dBManager.deleteRecentSearchItem(lastItem)
                }
                dBManager.addRecentSearchItem(recentSearchItem)
            } else {
                Log.d("SearchPageRepository", "UPDATE ${recentSearchItem.name}")
                val existingItem = listRecentSearch[posOfNewItem]
                existingItem.time = Utils.convertDateToString()
                dBManager.update(existingItem)
            }
        } catch (e: Exception) {
            Log.e("SearchPageRepository", e.toString())
        }
    }

    // Index of a stored item with the same name and type, or -1 if none
    private fun positionOfNewItem(recentSearchItem: RecentSearchItem): Int {
        listRecentSearch = dBManager.allRecentSearch
        if (listRecentSearch.isEmpty()) return -1
        for (i in listRecentSearch.indices) {
            // A match needs both name and type, so the same name with another type counts as a new
            // item.
            if (listRecentSearch[i].name == recentSearchItem.name) {
                if (listRecentSearch[i].type == recentSearchItem.type) {
                    return i
                }
            }
        }
        return -1

    }

    /**
     * Clears only the database; the cached listRecentSearch keeps its old entries until the next
     * reload.
     */
    fun removeListRecentSearch() {
        dBManager.deleteAllRecentSearchItem()
    }

    /**
     * Same flow as fetchSearchFromApi, but it posts to mutableLiveDataByPage and logs nothing on
     * success.
     */
    private fun fetchSearchFromApiByPage(keyword: String, page: Int, pageSize: Int, readAll: Boolean, userId: String) {
        disposable.clear()
        val searchSingle: Single<Response<SearchResponse>> = apiService.fetchSearch(keyword, page, pageSize, readAll, userId)
        disposable.add(searchSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<SearchResponse>>() {
                    override fun onSuccess(response: Response<SearchResponse>) {
                        mutableLiveDataByPage.postValue(response.body())
                    }

                    override fun onError(e: Throwable) {
                        Log.d(TAG, "mutableLiveData.postValue onError keyword : $keyword")
                        mutableLiveDataByPage.postValue(null)
                    }
                }))
    }
}
