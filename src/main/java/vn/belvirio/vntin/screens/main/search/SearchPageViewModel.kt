/*
 * Connects the search screen to SearchPageRepository through two LiveData streams, one for keyword
 * results and one for paged results. The search methods send a request only after the matching
 * getter has stored its stream, so a getter must be called before searching. Each request carries
 * the user id from PreStore. The view model also reads, adds and clears recent-search entries
 * built from text, sources, categories, topics or articles.
 */
package vn.belvirio.vntin.screens.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import vn.belvirio.vntin.core.network.ApiObject.Responses.SearchResponse
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.RecentSearchItem
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.utils.RecentSearchType
import vn.belvirio.vntin.utils.Utils

class SearchPageViewModel @Inject constructor(
    private var repository: SearchPageRepository,
    private var store: PreStore
) : ViewModel() {
    private var listLiveData: LiveData<SearchResponse?>? = null
    private var listRecentSearch: List<RecentSearchItem>? = null
    private var liveDataPage: LiveData<SearchResponse?>? = null
    /**
     * Each call replaces listLiveData with the repository's current stream, which also lets
     * searchWithKeyWord run from then on.
     */
    fun getSearchResponse(): LiveData<SearchResponse> {
        listLiveData = repository.getSearchResponse()
        return listLiveData as LiveData<SearchResponse>
    }

    fun getSearchResponseByPage(keyword: String, page: Int): LiveData<SearchResponse> {
        // The paged stream is fetched only once and cached, so every caller observes the same
        // LiveData.
        if (liveDataPage == null) {
            liveDataPage = repository.getSearchResponseByPage()
        }
        return liveDataPage as LiveData<SearchResponse>
    }

    fun getListRecentSearch(): List<RecentSearchItem> {
        listRecentSearch = repository.getListRecentSearch()
        return listRecentSearch as List<RecentSearchItem>
    }

    fun searchWithKeyWord(keyword: String, page: Int, pageSize: Int, isGetFullData: Boolean) {
        val userId = getUserId()
        // If getSearchResponse has not been called yet, listLiveData is null and no request is
        // sent.
        listLiveData?.let {
            repository.searchWithKeyWord(keyword, page, pageSize, isGetFullData, userId)
        }
    }

    fun searchPageWithKeyWord(keyword: String, page: Int) {
        val userId = getUserId()
        // No paged request is sent until getSearchResponseByPage has cached liveDataPage.
        liveDataPage?.let {
            repository.searchPageWithKeyWord(keyword, page, userId)
        }
    }

    private fun getUserId(): String {
        // When the store has no user, an empty string is sent as the id.
        return store.getUser()?.id ?: ""
    }

    /**
     * Picks the item fields by runtime type and stores the type's RecentSearchType ordinal. Values
     * of any other type add nothing.
     */
    fun addListRecentSearch(recentSearch: Any) {
        val time = Utils.convertDateToString()
        if (recentSearch is String) {
            // Empty text is skipped. Text such as "hanoi" becomes an item with id -1 and name
            // "hanoi".
            if (recentSearch != "") {
                val item = RecentSearchItem(
                    0, -1, recentSearch, "", "",
                    "", time, RecentSearchType.Text.ordinal
                )
                repository.addRecentSearchItem(item)
            }
        } else if (recentSearch is Source) {
            // The image is force-unwrapped, so a Source with a null image throws a
            // NullPointerException.
            val item = RecentSearchItem(
                0, recentSearch.id, recentSearch.name, "", "",
                recentSearch.image!!, time, RecentSearchType.Source.ordinal
            )
            repository.addRecentSearchItem(item)
        } else if (recentSearch is Category) {
            val item = RecentSearchItem(
                0, recentSearch.id, recentSearch.name, "", "",
                recentSearch.image, time, RecentSearchType.Category.ordinal
            )
            repository.addRecentSearchItem(item)
        } else if (recentSearch is Topic) {
            val item = RecentSearchItem(
                0, recentSearch.id, recentSearch.name, "", "",
                recentSearch.image!!, time, RecentSearchType.Topic.ordinal
            )
            repository.addRecentSearchItem(item)
        } else if (recentSearch is NewsArticle) {
            // Articles also store the source's name and image, and the source image must not be
            // null.
            val item = RecentSearchItem(
                0, recentSearch.id, recentSearch.title, recentSearch.source.name, recentSearch.source.image!!,
                recentSearch.image, time, RecentSearchType.Article.ordinal
            )
            repository.addRecentSearchItem(item)
        }
    }

    fun removeListRecentSearch() {
        repository.removeListRecentSearch()
    }
}
