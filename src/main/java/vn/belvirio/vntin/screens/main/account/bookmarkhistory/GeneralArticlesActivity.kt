/*
 * Shows a paged list of either history or bookmarked articles, picked by an int extra, inside a
 * swipe-to-refresh container. onCreate reads the state, binds the layout, sets up the toolbar,
 * list and refresh, then asks the view model for page 1. Each LiveData result goes through
 * updateViewWithData into newsArticleList, which the ForYouAdapter renders. Reaching the last row
 * requests the next page behind a null placeholder row, and adapter.isLoading keeps loads from
 * overlapping. A Delete All action clears the list on the server, and Otto bus events, registered
 * in onCreate and unregistered in onDestroy, keep the list in step with other screens.
 */
package vn.belvirio.vntin.screens.main.account.bookmarkhistory

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.databinding.ActivityGeneralArticlesBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.NewsArticlesState
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTime
import vn.belvirio.vntin.utils.showErrorMessage

class GeneralArticlesActivity : BaseActivity<GeneralArticlesViewModel>() {

    override fun getViewModel(): GeneralArticlesViewModel{
        return generalArticlesViewModel
    }
    @Inject
    lateinit var generalArticlesViewModel: GeneralArticlesViewModel

    private lateinit var binding: ActivityGeneralArticlesBinding
    private lateinit var recyclerView : RecyclerView
    private lateinit var adapter: ForYouAdapter

    /**
     * A null entry marks the loading footer added by loadMoreNews, so readers must null-check;
     * every change here is followed by a notify call on the adapter built from this list.
     */
    private val newsArticleList = arrayListOf<NewsArticle?>()
    private val disposable = CompositeDisposable()
    /**
     * Page of the last request: starts at 1, is incremented before each load-more, and is reset to
     * 1 on refresh.
     */
    private var newsPage = 1
    /**
     * Stays null until the first response arrives; while null, reaching the end of the list always
     * tries another page.
     */
    private var pageCount: Int? = null

    @Inject
    lateinit var bus: Bus

    /**
     * Holds a NewsArticlesState ordinal; toolbar title, loading, deletion and event handling all
     * branch on it.
     */
    private var state: Int = 0

    /**
     * Built on first use of Delete All, then reused.
     */
    private var deleteAllDialog: AlertDialog? = null
    /**
     * Set when a load-more found no connection, so handleOnlineEvent can retry it once the network
     * returns.
     */
    private var loadMoreOffline = false

    companion object {
        const val STATE = "state"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State must be read before initView, because the toolbar, adapter and loader branch on
        // it, and binding must exist before any view is touched.
        initIntentValues()
        initBinding()
        initView()
        bus.register(this)
    }

    private fun initIntentValues() {
        // A missing extra falls back to History.
        state = intent.getIntExtra(STATE, NewsArticlesState.History.ordinal)
    }

    //-------------------------------------Init values----------------------------------------------
    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_articles)
    }

    private fun initView() {
        initToolBar()
        initArticleList()
        initSwipeRefresh()
        loadDataByState()
        // Runs after the first load request; the disconnection layout shows only when offline and
        // no articles are in the list yet.
        checkConnection()
    }

    private fun checkConnection() {
        if (!Utils.getConnectionStatus(this) && newsArticleList.size == 0){
            binding.layoutDisconnection.visibility = View.VISIBLE
        } else {
            binding.layoutDisconnection.visibility = View.GONE
        }
    }

    private fun initToolBar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Any other state returns early, so the title stays unset and no up button is installed.
        when (state) {
            NewsArticlesState.History.ordinal -> {
                binding.toolbar.title = resources.getString(R.string.history)
            }
            NewsArticlesState.Bookmarks.ordinal -> {
                binding.toolbar.title = resources.getString(R.string.bookmarks)
            }
            else -> return
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun loadDataByState() {
        when (state) {
            NewsArticlesState.History.ordinal -> {
                showHistoryNewsArticles(newsPage)
            }
            NewsArticlesState.Bookmarks.ordinal -> {
                showBookmarkNewsArticles(newsPage)
            }
            else -> return
        }
    }

    //-------------------------------------Init values----------------------------------------------
    private fun initArticleList() {
        // The adapter is given the state as well as the shared list and the click listener.
        adapter = ForYouAdapter(this, newsArticleList, newsDetailListener, state)
        recyclerView = binding.newArticleList

        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled is outside any try, so a layout manager other than
                // LinearLayoutManager would throw here.
                val manager = recyclerView.layoutManager as LinearLayoutManager

                val lastVisibleItemPosition: Int =
                    manager.findLastVisibleItemPosition()
                if (!adapter.isLoading) {
                    // With 20 rows loaded, the check passes once position 19 is on screen.
                    if (lastVisibleItemPosition == newsArticleList.size - 1) {

                        //bottom of list!
                        if (pageCount != null) {
                            // With pageCount 3, page 2 loads page 3, and at page 3 no further
                            // request is made.
                            if (newsPage < pageCount!!) {
                                loadMoreNews()
                                // isLoading stays true until updateNewsData clears it after a
                                // response arrives.
                                adapter.isLoading = true
                            }
                        } else {
                            loadMoreNews()
                            adapter.isLoading = true
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    val manager = recyclerView.layoutManager as LinearLayoutManager

                    val firstCompletelyVisibleItemPosition: Int =
                        manager.findFirstCompletelyVisibleItemPosition()
                    val articleListContainer: SwipeRefreshLayout =
                        binding.articleListContainer
                    // Refresh is allowed only when the first row is fully visible, so pulling down
                    // mid-list scrolls instead of refreshing.
                    if (firstCompletelyVisibleItemPosition > 0) {
                        articleListContainer.isEnabled = false
                    } else {
                        articleListContainer.isEnabled = true

                        // first Item Visible
                        val scrollState = recyclerView.scrollState

                        // stop scrolling while the refresh layout is refreshing
                        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && articleListContainer.isRefreshing) {
                            // Halts a drag that begins while a refresh spinner is running.
                            recyclerView.stopScroll()
                        }
                    }
                } catch (e: Exception) {
                    // Scroll errors are logged and swallowed so the list keeps working.
                    Log.e("ERROR: ", "Scroll Error : " + e.localizedMessage)
                }
            }
        })
    }

    private fun initSwipeRefresh() {
        // Starts disabled; checkEmptyByState enables it once the list has entries.
        binding.articleListContainer.isEnabled = false
        binding.articleListContainer.setOnRefreshListener {
            // Offline: warn and cancel the spinner at once, leaving the list as it is.
            if (!Utils.getConnectionStatus(this)){
                NewToast.showToast(this, this.getString(R.string.no_internet_connection))
                binding.articleListContainer.isRefreshing = false
            } else {
                // A refresh during a load is ignored; otherwise the list is emptied and reloaded
                // from page 1.
                if (!adapter.isLoading) {
                    adapter.isLoading = true
                    newsArticleList.clear()
                    adapter.notifyDataSetChanged()
                    newsPage = 1
                    loadDataByState()
                }
            }
        }
    }

    private fun loadMoreNews() {
        // Offline: the page number is not advanced, so a later retry asks for the same page.
        if (!Utils.getConnectionStatus(this)){
            NewToast.showToast(this, this.getString(R.string.no_internet_connection))
            loadMoreOffline = true
        } else {
            loadMoreOffline = false
            newsPage++
            newsArticleList.add(null)
            // Posted because RecyclerView rejects adapter changes made while it is dispatching a
            // scroll callback.
            recyclerView.post {
                adapter.notifyItemInserted(newsArticleList.size)
            }
            loadDataByState()
        }
    }

    private fun showHistoryNewsArticles(page: Int) {
        // The observer is bound to this activity's lifecycle, and null emissions are ignored.
        generalArticlesViewModel.getHistoryArticles(page).observe(this, Observer { articles ->
            if (articles != null) {
                updateViewWithData(articles)
            }
        })
    }

    private fun showBookmarkNewsArticles(page: Int) {
        generalArticlesViewModel.getBookmarkedArticles(page).observe(this, Observer { articles ->
            if (articles != null) {
                updateViewWithData(articles)
            }
        })
    }

    private fun updateViewWithData(newsArticlesResponse: NewsArticlesResponse) {
        // Overwritten with each response, so the paging limit follows the latest server value.
        pageCount = newsArticlesResponse.pageCount
        updateNewsData(newsArticlesResponse)
        updateDeleteAllButton()
    }

    private fun updateDeleteAllButton(){
        // Looks up the item in the toolbar menu that onCreateOptionsMenu inflates; it is visible
        // only while the list has entries.
        val deleteAllButton = binding.toolbar.menu.findItem(R.id.action_delete_all)
        deleteAllButton.isVisible = newsArticleList.isNotEmpty()
    }

    private fun updateNewsData(newsArticlesResponse: NewsArticlesResponse) {
        try {
            binding.parentShimmerLayout.visibility = View.GONE
            // Drops the trailing placeholder first: with 20 articles plus null, index 20 is
            // removed and position 20, the new size, is reported as removed.
            if (newsArticleList.size > 0 && newsArticleList.lastOrNull() == null) {
                newsArticleList.removeAt(newsArticleList.size -1)
                adapter.notifyItemRemoved(newsArticleList.size)
            }
            // Runs only on the incoming batch, before it is appended.
            handleNewsTime(newsArticlesResponse.data, this)
            newsArticleList.addAll(newsArticlesResponse.data)
            adapter.notifyDataSetChanged()
            // Clearing the flag re-enables scroll paging and swipe refresh.
            adapter.isLoading = false
            binding.articleListContainer.isRefreshing = false
        } catch (e: Exception) {
            Log.e("Error: ", e.message)
        } finally {
            // The finally block updates the empty state and menu button even when the update above
            // throws.
            checkEmptyByState()
            disposable.clear()
        }
    }

    //-------------------------------------Others----------------------------------------------
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.delete_all_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Offline taps show a toast and are consumed without opening the dialog.
        if (item.itemId == R.id.action_delete_all) {
            if (handleActionWhenNoNetwork()) {
                return true
            }

            // The elvis result is discarded; createDeleteAllDialog assigns deleteAllDialog itself,
            // so show() finds the new dialog.
            deleteAllDialog?: createDeleteAllDialog()
            deleteAllDialog?.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
        disposable.clear()
    }

    private fun createDeleteAllDialog() {
        // An unknown state gives message resource 0.
        val messageContent = when (state) {
            NewsArticlesState.History.ordinal -> {
                R.string.delete_all_histories_message
            }
            NewsArticlesState.Bookmarks.ordinal -> {
                R.string.delete_all_bookmark_message
            }
            else -> 0
        }
        val builder = AlertDialog.Builder(this@GeneralArticlesActivity)
        builder.setMessage(messageContent)
            .setPositiveButton(
                R.string.delete_all
            ) { _, _ ->
                binding.topProgressBar.visibility = View.VISIBLE
                deleteDataByState()
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog, _ ->
                dialog.cancel()
            }
        deleteAllDialog = builder.create()
    }

    private fun deleteDataByState() {
        when (state) {
            NewsArticlesState.History.ordinal -> {
                // Both states send an empty list and share the same callback.
                generalArticlesViewModel.deleteHistoryArticles(emptyList()).enqueue(onDeleteAllCallback)
            }
            NewsArticlesState.Bookmarks.ordinal -> {
                generalArticlesViewModel.deleteBookmarkedArticles(emptyList()).enqueue(onDeleteAllCallback)
            }
        }
    }

    /**
     * One callback serves both delete requests; a transport failure hides the progress bar and
     * reports a network error.
     */
    private val onDeleteAllCallback = object : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {
            binding.topProgressBar.visibility = View.GONE
            showErrorMessage(applicationContext, resources.getString(R.string.network_error))
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            onDeleteAllResponse(response)
        }
    }

    private fun onDeleteAllResponse(response: Response<Void>) {
        binding.topProgressBar.visibility = View.GONE
        // Only status 200 counts as success; any other code, 204 included, shows the network error
        // and keeps the list.
        if (response.code() == 200) {
            if (state == NewsArticlesState.Bookmarks.ordinal) {
                // Posted before clear() so subscribers, which Otto calls synchronously, still see
                // the articles; this activity's own handler has no ClearBookmark branch.
                bus.post(ArticleEvent(EventMessage.ClearBookmark, newsArticleList))
            }
            newsArticleList.clear()
            adapter.notifyDataSetChanged()
            checkEmptyByState()
        } else {
            showErrorMessage(this, resources.getString(R.string.network_error))
        }
    }

    private fun checkEmptyByState() {
        updateDeleteAllButton()
        // A non-empty list keeps refresh enabled, hides the empty-state views and allows
        // overscroll again.
        if (newsArticleList.isNotEmpty()) {
            binding.articleListContainer.isEnabled = true
            binding.historyStatus.visibility = View.GONE
            binding.bookmarkStatus.visibility = View.GONE
            recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            return
        }
        // Empty list: show the state's status view, turn off refresh and turn off overscroll.
        when (state) {
            NewsArticlesState.History.ordinal -> {
                if (newsArticleList.isEmpty()) {
                    binding.historyStatus.visibility = View.VISIBLE
                    binding.articleListContainer.isEnabled = false
                    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
            NewsArticlesState.Bookmarks.ordinal -> {
                if (newsArticleList.isEmpty()) {
                    binding.bookmarkStatus.visibility = View.VISIBLE
                    binding.articleListContainer.isEnabled = false
                    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }

    /**
     * The clicked view's tag must hold a NewsArticle, which is passed to NewsDetailActivity under
     * the key "Article".
     */
    private val newsDetailListener = SafeClickListener { view ->
        val article = view.tag as NewsArticle
        val intent = Intent(this, NewsDetailActivity::class.java)
        intent.putExtra("Article", article)
        this@GeneralArticlesActivity.startActivity(intent)
    }

    override fun handleOnlineEvent() {
        try{
            // Acts only when the last recorded status was offline: an empty list is reloaded, and
            // a load-more that failed offline is retried.
            if (BaseActivity.statusNetwork == Constants.STATE_OFFLINE){
                if (newsArticleList.isEmpty()){
                    binding.layoutDisconnection.visibility = View.GONE
                    loadDataByState()
                }
                if (loadMoreOffline){
                    loadMoreNews()
                }
            }
        } catch (ex: Exception){
            // Errors are printed and swallowed, so the base handler below is always called.
            ex.printStackTrace()
        }
        super.handleOnlineEvent()
    }

    @Subscribe
    fun onArticleEventRaised(articleEvent: ArticleEvent) {
        // A History event removes the matching article by id in either state; the null check skips
        // the placeholder, and the range change rebinds the remaining rows.
        if (articleEvent.message == EventMessage.History) {
            val article = articleEvent.data as NewsArticle
            val index = newsArticleList.indexOfFirst { it != null && it.id == article.id}
            if (index >= 0) {
                newsArticleList.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            adapter.notifyItemRangeChanged(0, newsArticleList.size)
            checkEmptyByState()
            return
        }
        // In history, only the bookmark flag on the existing row is updated, with no notify call.
        if (articleEvent.message == EventMessage.Bookmark && state == NewsArticlesState.History.ordinal) {
            val article = articleEvent.data as NewsArticle
            val index = newsArticleList.indexOfFirst { it != null && it.id == article.id }
            if (index == -1) return
            newsArticleList[index]?.isBookmarked = article.isBookmarked
            return
        }
        // In bookmarks, any old copy is removed and the article is put back at the top only if
        // still bookmarked; unbookmarking removes it, and a new bookmark is added at position 0.
        if (articleEvent.message == EventMessage.Bookmark && state == NewsArticlesState.Bookmarks.ordinal) {
            val article = articleEvent.data as NewsArticle
            val index = newsArticleList.indexOfFirst { it != null && it.id == article.id}
            if (index >= 0) {
                newsArticleList.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            if (article.isBookmarked) {
                newsArticleList.add(0, article)
                adapter.notifyItemInserted(0)
            }
            adapter.notifyItemRangeChanged(0, newsArticleList.size)
            checkEmptyByState()
            return
        }
    }

    /**
     * Returns true after showing a toast when there is no connection, so callers can stop there.
     */
    private fun handleActionWhenNoNetwork(): Boolean {
        if (!Utils.getConnectionStatus(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return true
        }
        return false
    }
}
