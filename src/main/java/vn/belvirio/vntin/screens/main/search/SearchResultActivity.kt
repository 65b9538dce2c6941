/*
 * Shows search results for a keyword passed in the intent and loads more articles as the user
 * scrolls down. Results come either from a response already carried in the intent or from a
 * request made through the view model. Each result is flattened into listItem: optional source,
 * category and topic groups, a header string, articles, and a trailing null for the loading row.
 * The first response and later pages arrive through two separate view model observers, and both
 * append to the same listItem the adapter shows. An Otto bus delivers bookmark changes, and
 * network events retry a first search or a load more that failed offline.
 */
package vn.belvirio.vntin.screens.main.search

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_search_result.*
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.managers.broadcast.NetworkChangeReceiver
import vn.belvirio.vntin.core.network.ApiObject.Responses.SearchResponse
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.CategoryItem
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.explore.ExploreSources
import vn.belvirio.vntin.models.explore.ExploreTopics
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTime

class SearchResultActivity : BaseActivity<SearchPageViewModel>(), SearchResultAdapter.OnClickItemListener, NetworkChangeReceiver.OnNetworkChangeListener {
    companion object {
        const val SEARCH_KEY_EXTRA = "search_key";
        /**
         * Extra holding a SearchResponse loaded earlier; when it is present, the first keyword
         * request is skipped.
         */
        const val SEARCH_LIST_LOADED_EXTRA = "search_list_loaded";
        const val TAG = "SearchResultActivity"
    }

    @Inject
    lateinit var mViewModel: SearchPageViewModel
    override fun getViewModel(): SearchPageViewModel{
        return mViewModel
    }

    @Inject
    lateinit var bus : Bus

    private var searchKeyWord : String = ""
    /**
     * Always true; passed as the last argument to every keyword search.
     */
    private val isGetFullData = true;
    /**
     * Mixed rows: group wrappers, a header String, NewsArticle items, and null as the loading row
     * at the end.
     */
    private var listItem: ArrayList<Any?> = arrayListOf()
    /**
     * Stays non-null until the second page is merged, where updateNewsData uses it to drop one
     * item.
     */
    private var listSearchResponse : Serializable? = null
    /**
     * Page 1 is covered by the first search; loadMoreNews increments this before requesting.
     */
    private var page = 1
    private lateinit var articleAdapter : SearchResultAdapter
    private val disposable = CompositeDisposable()
    /**
     * Set when the end of the list is reached without a connection, so handleOnlineEvent can retry
     * the load.
     */
    private var loadMoreOffline = false; // set for load more in offline

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)
        initViews()
        // Paired with unregister in onDestroy; without it onArticleEventRaised is never called.
        bus.register(this);
    }

    private fun initViews(){
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        try {
            // A failed cast here is caught and only printed; the keyword is still read below.
            listSearchResponse = this.intent.getSerializableExtra(SEARCH_LIST_LOADED_EXTRA)
            if(listSearchResponse != null){
                Log.d(TAG, "getSearchResponse  isLoaded")
                showListResult(listSearchResponse as SearchResponse)
                showLoadingView(false)
            }else{
                // No loaded response and no internet connection
                if(!Utils.getConnectionStatus(this)){
                    layout_disconnection.visibility = View.VISIBLE
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        searchKeyWord = this.intent.getStringExtra(SEARCH_KEY_EXTRA)

        // An empty keyword closes the screen instead of searching.
        if(searchKeyWord.isNotEmpty()){
            edt_search.text = searchKeyWord;
            mViewModel.getSearchResponse().observe(this, Observer<SearchResponse>{
                if(it != null){
                    Log.d(TAG, "getSearchResponse  isloading")
                    showListResult(it)
                }

                showLoadingView(false)
            })

            // A preloaded response is already on screen, so only request when none came in the
            // intent.
            if(listSearchResponse == null){
                mViewModel.searchWithKeyWord(searchKeyWord, page, Constants.NEWS_PAGE_SIZE, isGetFullData)
                showLoadingView(true)
            }
        }else {
            finish()
        }

        edt_search.setOnClickListener {
            finish()
        }

        // The page argument is read once at registration, so it is 1 here. The observer then
        // handles each later page: non-empty pages are appended, and an empty page ends paging.
        mViewModel.getSearchResponseByPage(searchKeyWord, page)
            .observe(this, Observer<SearchResponse>{
                if (it != null) {
                    Log.d(TAG, "showArticleBySearchKey  $page")
                    if(!it.data.listArticle.isEmpty()){
                        updateNewsData(it.data.listArticle)
                    } else{
                        removeItemLoading();
                        // Leaving isLoading true stops the scroll listener from asking for further
                        // pages.
                        articleAdapter.isLoading = true;
                        showLoadingView(false)
                    }

                }
            })
    }

    /**
     * A null last element is the loading row; after removal the new size equals its old index,
     * which is why it is passed to notifyItemRemoved.
     */
    private fun removeItemLoading(){
        if (listItem.size > 0){
            if (listItem.last() == null){
                listItem.removeAt(listItem.size - 1)
                articleAdapter.notifyItemRemoved(listItem.size);
            }
        }
    }
    /**
     * Appends to listItem rather than replacing it, then rebuilds the adapter. Example: 2 sources,
     * no categories, 1 topic and 3 articles give 1 + 1 + 1 + 3 = 6 new rows.
     */
    private fun showListResult(searchResponse: SearchResponse){
        // List source
        if (!searchResponse.data.listSource.isEmpty()){
            listItem.add(ExploreSources(searchResponse.data.listSource as ArrayList<Source>))
        }
        // List category
        if(!searchResponse.data.listCategory.isEmpty()){
            listItem.add(CategoryItem(searchResponse.data.listCategory as ArrayList<Category>))
        }

        // List topic
        if(!searchResponse.data.listTopic.isEmpty()){
            listItem.add(ExploreTopics(searchResponse.data.listTopic as ArrayList<Topic>))
        }

        // list article
        if(!searchResponse.data.listArticle.isEmpty()){
            listItem.add(getString(R.string.articles))
            handleNewsTime(searchResponse.data.listArticle, this)
            listItem.addAll(searchResponse.data.listArticle)
        }

        showListItem()
    }

    private fun showListItem(){
        // A new adapter is built over the same listItem each time this runs.
        articleAdapter = SearchResultAdapter(this, listItem, this)
        rcv_result_list.setHasFixedSize(true)
        rcv_result_list.adapter = articleAdapter

        rcv_result_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Loads when the last visible position reaches the final index, no load is
                // running, and the scroll is downward. Example: with 20 rows, last visible 19 ≥ 19
                // triggers it.
                if (linearLayoutManager.findLastVisibleItemPosition() >= listItem.size - 1 &&
                    !articleAdapter.isLoading && dy > 0) {
                    loadMoreNews();
                }
            }
        })
    }
    private fun loadMoreNews() {
        // Offline: warn and flag the retry, but leave page unchanged.
        if(!Utils.getConnectionStatus(this)){
            NewToast.showToast(this, getString(R.string.no_internet_connection));
            loadMoreOffline = true
            return
        }
        articleAdapter.isLoading = true;
        loadMoreOffline = false
        page++;
        // Adds the null loading row only if one is not already last, so at most one exists. The
        // notify call is posted so it runs after the scroll callback.
        if(listItem.lastOrNull() != null){
            listItem.add(null);
            rcv_result_list.post(Runnable {
                articleAdapter.notifyItemInserted(listItem.size)
            })
        }
        // The result comes back through the getSearchResponseByPage observer.
        showArticleBySearchKey()
    }


    private fun showArticleBySearchKey() {
        mViewModel.searchPageWithKeyWord(searchKeyWord, page);
    }

    private fun updateNewsData(listItemNew : List<NewsArticle> ){
        try {
            removeItemLoading()
            handleNewsTime(listItemNew, this)
            listItem.addAll(listItemNew)
            // When the first page came from the intent, removes the row at size − newCount, the
            // first of the rows just added. Example: 10 rows plus 5 new gives 15, and index 10 is
            // removed.
            if(page == 2 && listSearchResponse != null){
                listItem.removeAt(listItem.size - listItemNew.size)
                listSearchResponse = null // Clear loaded response
            }
            // A full refresh covers both the appended rows and the removed loading row.
            articleAdapter.notifyDataSetChanged()
            articleAdapter.isLoading = false;
        }catch (e: Exception){
            Log.e("Search: ", e.message)
        }finally {
            // Runs whether or not the merge above threw.
            disposable.clear();
        }
    }

    private fun showLoadingView(isLoading: Boolean){
        if(isLoading){
            progress_bar.visibility = View.VISIBLE
        }else{
            progress_bar.visibility = View.GONE
        }
    }

    /**
     * Only article rows open the detail screen; other rows ignore clicks.
     */
    override fun onClickItem(position: Int) {
        if(listItem[position] is NewsArticle){
            val intentNewsDetail = Intent(this, NewsDetailActivity::class.java)
            intentNewsDetail.putExtra("Article", listItem[position] as NewsArticle)
            startActivity(intentNewsDetail)
        }
    }

    override fun onClickMore(position: Int) {
        try {
            // Non-article rows fail this cast, and the exception is swallowed, so no menu appears.
            val bottomMenuDialog = BottomMenuFragment.newInstance(listItem[position] as NewsArticle)
            bottomMenuDialog.show(supportFragmentManager, "")
        }catch (e: Exception){
            e.stackTrace
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    @Subscribe
    fun onArticleEventRaised(event: ArticleEvent){
        // Only Bookmark events are handled; every other message is ignored.
        when(event.message){
            EventMessage.Bookmark -> {
                val article = event.data as NewsArticle
                    var index = -1
                // A linear scan finds the first article with the same id; only its bookmark flag
                // is copied.
                for (i in 0 until listItem.size){
                    if((listItem[i] is NewsArticle) && (listItem[i] as NewsArticle).id == article.id){
                        index = i
                        break
                    }
                }
                // Articles not in this result list are ignored.
                if(index == -1){
                    return
                }
                (listItem[index] as NewsArticle).isBookmarked = article.isBookmarked
            }
            else -> {}
        }
    }

    override fun handleOnlineEvent() {
        // The check runs before super.handleOnlineEvent, so it sees the state recorded while
        // offline.
        if (BaseActivity.statusNetwork == Constants.STATE_OFFLINE) {
            layout_disconnection.visibility = View.GONE;
            // Nothing has been shown yet, so the first page is requested again.
            if (listItem.isEmpty()){
                mViewModel.searchWithKeyWord(searchKeyWord, 1, Constants.NEWS_PAGE_SIZE, isGetFullData)
            }

            // Resumes a load more that was blocked while offline.
            if (loadMoreOffline){
                loadMoreNews()
            }
        }
        super.handleOnlineEvent()
    }
}
