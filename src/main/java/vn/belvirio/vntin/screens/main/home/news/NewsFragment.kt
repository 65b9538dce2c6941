/*
 * Shows a paged news list in one of three modes (home feed, category or source category), chosen
 * from the fragment's arguments. handleNewsViewState asks the view model for page 1, and each
 * LiveData observer passes the response to updateNewsData or updateHorizontalData. Those methods
 * edit newsArticleList, which the adapter draws from, and then notify it. Scrolling near the end
 * calls loadMoreNews, which adds a null placeholder row and requests the next page; the update
 * methods remove that row again. Otto bus events change rows in place, and a "continue reading"
 * card at the top is filled from the view model and dismissed once the list scrolls.
 */
package vn.belvirio.vntin.screens.main.home.news

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.base.BaseFragment
import vn.belvirio.vntin.core.managers.broadcast.NetworkChangeReceiver
import vn.belvirio.vntin.core.network.ApiObject.Responses.ForYouDetailResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.databinding.FragmentNewsBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.screens.main.search.SearchPageActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.NewsViewState
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTime
import vn.belvirio.vntin.utils.handleNewsTimeForItem
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.setSafeOnClickListener

/**
 * A simple [Fragment] subclass.
 * Use the [NewsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NewsFragment : BaseFragment<NewsViewModel>(), NetworkChangeReceiver.OnNetworkChangeListener {


    private lateinit var binding: FragmentNewsBinding

    /**
     * Used only by getViewModel to build NewsViewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Registered in onCreateView and unregistered in onDestroy; it delivers ArticleEvent posts to
     * onArticleEventRaised.
     */
    @Inject
    lateinit var bus: Bus

    private lateinit var adapter: ForYouAdapter
    /**
     * The adapter is built over this list, and every change here is followed by an adapter notify
     * call. A null entry is the loading placeholder at the end. The list is a fragment field, so
     * it outlives view recreation, and handleNewsViewState skips the first fetch when it still
     * holds rows.
     */
    private val newsArticleList = ArrayList<NewsArticle?>()
    private lateinit var recyclerView: RecyclerView

    private lateinit var newsViewModel: NewsViewModel

    /**
     * newsViewModel is assigned only here, so this must have run before any method that uses
     * newsViewModel.
     */
    override fun getViewModel(): NewsViewModel {
        newsViewModel = ViewModelProviders.of(this, factory).get(NewsViewModel::class.java)
        return newsViewModel
    }

    /**
     * The last page requested. Swipe refresh resets it to 1, and loadMoreNews increments it before
     * each request. pageCount comes from the latest response and stays null until one arrives.
     * Example: with pageCount 3, once page 3 has been requested the scroll listener stops asking
     * for more.
     */
    private var newsPage = 1
    private var pageCount: Int? = null

    /**
     * Holds the NewsViewState ordinal from the arguments. If there are no arguments it becomes
     * null, and no mode branch matches.
     */
    private var state: Int? = 0
    /**
     * Item id for the two category modes. newInstance defaults it to -1, which handleNewsViewState
     * treats as "load nothing".
     */
    private var categoryId: Int? = 0
    /**
     * The row index and story position of the last stopped slider, reported through
     * listenerSlider; -1 means none has been reported, and unKeepSlider then does nothing.
     */
    private var currentItemStory = -1
    private var currentPositionStory = -1
    /**
     * Cached copy of the view model's continue-reading article; null means the card is hidden.
     */
    private var articleContinuesReading: NewsArticle? = null

    private lateinit var layoutShowMoreContinuesReading: BottomMenuFragment

    companion object {
        private const val ARG_STATE = "state"
        private const val ARG_ITEM_ID = "item_id"
        const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /**
         * Stores the enum's ordinal, so the mode checks compare plain ints against NewsViewState
         * ordinals.
         */
        @JvmStatic
        fun newInstance(
            state: NewsViewState, itemId: Int = -1
        ) =
            NewsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STATE, state.ordinal)
                    putInt(ARG_ITEM_ID, itemId)
                }
            }
    }

    /**
     * Registered for CONNECTIVITY_ACTION in onCreateView with this fragment as its listener.
     */
    private var mNetworkReceiver = NetworkChangeReceiver()
    /**
     * Set when loadMoreNews was called while offline. newsPage is not advanced then, so
     * handleOnlineEvent requests the same page again.
     */
    private var loadMoreOffline = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initArticleList must run before handleNewsViewState and initSwipeRefresh, because both
        // use the adapter it creates.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)

        // The no-internet view shows only when the device is offline and there are no rows kept
        // from an earlier view.
        if (!Utils.getConnectionStatus(context!!) && newsArticleList.size==0) {
            binding.noInternet.visibility = View.VISIBLE
        } else {
            binding.noInternet.visibility = View.GONE
        }

        initArticleList()

        handleNewsViewState()

        initSwipeRefresh()

        // Otto throws when the same object is registered twice. The catch treats that as already
        // registered; onDestroy unregisters it.
        try {
            bus.register(this)
        } catch (e: Exception) {
            Log.i(javaClass.name, "Bus is registered")
        }

        // The receiver is unregistered in onDestroy.
        mNetworkReceiver.setOnNetworkChangeListener(this)
        context!!.registerReceiver(
            mNetworkReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )


        return binding.root
    }

    /**
     * Before opening search, the continue-reading article is cleared from the view model.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_search -> {
                newsViewModel.removeArticleContinuesReading()
                startActivity(Intent(context, SearchPageActivity::class.java))
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
                false
            }
        }

    /**
     * Clearing first makes the homepage menu replace any items already present. Only the Home mode
     * calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        menu?.clear()
        inflater?.inflate(R.menu.homepage_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reads the mode and sets up the toolbar for it, then loads page 1 only when the list is
     * empty. handleOnlineEvent also calls this to retry a first load that failed while offline.
     */
    private fun handleNewsViewState() {
        state = arguments?.getInt(ARG_STATE)

        when (state) {
            NewsViewState.Home.ordinal -> {
                binding.toolbar.visibility = View.VISIBLE
                binding.toolbar.title = getString(R.string.title_for_you)
                setHasOptionsMenu(true)
                (activity as AppCompatActivity).setSupportActionBar(binding.toolbar);
                // Home loads page 1 here, and its observer then requests page 2 at once through
                // loadMoreNews. A recreated view that still holds rows keeps them without a fetch.
                if (newsArticleList.isEmpty()) showNewsArticles(newsPage)
                else binding.parentShimmerLayout.visibility = View.GONE
                //Give margin top for shimmer layout
                val paramsShimmer =
                    binding.parentShimmerLayout.layoutParams as CoordinatorLayout.LayoutParams
                // The same LayoutParams instance is then assigned to noInternet, so both views
                // share one top margin.
                paramsShimmer.setMargins(0, context!!.resources.getDimension(R.dimen.margin_50).toInt(), 0, 0)
                binding.parentShimmerLayout.layoutParams = paramsShimmer

                //Give margin top for no_internet layout
                binding.noInternet.layoutParams = paramsShimmer
            }
            NewsViewState.Category.ordinal -> {
                binding.toolbar.visibility = View.GONE
                categoryId = arguments?.getInt(ARG_ITEM_ID)
                // A negative id, such as the -1 default, or a list that already holds rows hides
                // the shimmer without a request.
                if (categoryId!! >= 0 && newsArticleList.isEmpty()) {
                    showNewsArticlesByCategory(categoryId!!, newsPage)
                } else {
                    binding.parentShimmerLayout.visibility = View.GONE
                }
            }
            NewsViewState.SourceCategory.ordinal -> {
                binding.toolbar.visibility = View.GONE
                categoryId = arguments?.getInt(ARG_ITEM_ID)
                if (categoryId!! >= 0 && newsArticleList.isEmpty()) {
                    showNewsArticlesBySourceCategory(categoryId!!, newsPage)
                } else {
                    binding.parentShimmerLayout.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Besides the pull-to-refresh handler, this wires the continue-reading card's buttons and
     * reads its article once from the view model.
     */
    private fun initSwipeRefresh() {
        binding.newArticleListContainer.setOnRefreshListener {

            // When offline, the spinner stops and the list is left as it is.
            if (!Utils.getConnectionStatus(context!!)) {
                NewToast.showToast(context!!, context!!.getString(R.string.no_internet_connection))
                binding.newArticleListContainer.isRefreshing = false
            } else {
                // isLoading blocks scroll paging while the refresh is in flight. isRefresh makes
                // the first applied response clear the list before it adds rows.
                adapter.isLoading = true
                newsPage = 1
                when (state) {
                    NewsViewState.Home.ordinal -> showNewsArticles(newsPage, true)
                    NewsViewState.Category.ordinal -> showNewsArticlesByCategory(
                        categoryId!!,
                        newsPage,
                        true
                    )
                    NewsViewState.SourceCategory.ordinal -> showNewsArticlesBySourceCategory(
                        categoryId!!,
                        newsPage,
                        true
                    )
                }
            }
        }

        binding.layoutItemContinueReading.setSafeOnClickListener {
            val intent = Intent(activity, NewsDetailActivity::class.java)
            intent.putExtra(NewsDetailActivity.ARTICLE_EXTRA, articleContinuesReading)
            // Uses request code 1 and opens the detail screen for the cached continue-reading
            // article.
            activity?.startActivityFromFragment(this, intent, 1)
        }

        binding.btnRemoveItemContinueReading.setSafeOnClickListener {
            // updateUIContinueReading reads the view model again after the removal, so the card
            // hides.
            newsViewModel.removeArticleContinuesReading()
            updateUIContinueReading()
        }

        // Cached here for the click handlers; updateUIContinueReading refreshes it later.
        articleContinuesReading = newsViewModel.getArticleContinuesReading()

        // The bottom menu is created on each tap, for the article the card shows then.
        binding.btnMoreContinueReading.setSafeOnClickListener {
            layoutShowMoreContinuesReading = BottomMenuFragment.newInstance(articleContinuesReading!!)
            layoutShowMoreContinuesReading.show(
                (context as AppCompatActivity).supportFragmentManager, ""
            )
        }
    }


    /**
     * Sets up the adapter over newsArticleList, and a scroll listener that handles paging,
     * swipe-refresh enabling and dismissing the continue-reading card.
     */
    private fun initArticleList() {
        adapter = ForYouAdapter(context!!, newsArticleList, newsDetailListener)
        // A recreated view pages on from the rows it keeps, unless a page is still on its way.
        adapter.isLoading = newsArticleList.lastOrNull() == null
        recyclerView = binding.newArticleList
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Paging starts only when there is no refresh and no load running, the last
                // visible row is the list's last row, and the user scrolls down. Example: with 20
                // rows, lastPos 19 meets size - 1 = 19.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastPos = layoutManager!!.findLastVisibleItemPosition()

                if (!binding.newArticleListContainer.isRefreshing
                    && !adapter.isLoading && lastPos >= newsArticleList.size - 1
                    && dy > 0
                ) {
                    // A null pageCount, meaning no response yet, does not stop paging.
                    if (pageCount != null && newsPage >= pageCount!!)
                        return

                    loadMoreNews()
                }
            }

            // Once the first fully visible row is past position 0, pull-to-refresh is turned off,
            // and the continue-reading article is removed from the view model for good. Back at
            // the top, refresh is turned on again, and a drag is stopped while the spinner runs.
            // Any exception is only logged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val firstPos = layoutManager!!.findFirstCompletelyVisibleItemPosition()
                    if (firstPos > 0) {
                        binding.newArticleListContainer.isEnabled = false
                        if (articleContinuesReading != null) {
                            newsViewModel.removeArticleContinuesReading()
                            articleContinuesReading = null
                            updateUIContinueReading()
                        }
                    } else {
                        binding.newArticleListContainer.isEnabled = true
                        if (recyclerView.scrollState
                            == RecyclerView.SCROLL_STATE_DRAGGING && binding.newArticleListContainer.isRefreshing
                        ) {
                            recyclerView.stopScroll()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ERROR: ", "Scroll Error : " + e.localizedMessage)
                }

            }
        })


    }

    /**
     * When offline, this shows a toast and flags a retry without changing the page. When online,
     * it marks loading, advances newsPage and adds one placeholder row, then requests the page for
     * the current mode.
     */
    private fun loadMoreNews() {

        if (!Utils.getConnectionStatus(context!!)) {
            NewToast.showToast(context!!, context!!.getString(R.string.no_internet_connection))
            loadMoreOffline = true
        } else {
            loadMoreOffline = false
            adapter.isLoading = true
            newsPage++
            if (newsArticleList.size > 0 && newsArticleList.lastOrNull() != null) {
                newsArticleList.add(null)
                // Posting moves the notify out of the onScrolled callback, because RecyclerView
                // rejects adapter change notifications during scroll callbacks.
                recyclerView.post {
                    adapter.notifyItemInserted(newsArticleList.size - 1)
                }
            }

            when (state) {
                NewsViewState.Home.ordinal -> showNewsArticles(newsPage)
                NewsViewState.Category.ordinal -> showNewsArticlesByCategory(categoryId!!, newsPage)
                NewsViewState.SourceCategory.ordinal -> showNewsArticlesBySourceCategory(
                    categoryId!!,
                    newsPage
                )
            }

        }


    }

    /**
     * The home response is a list of sections, each routed by its displayType. Horizontal sections
     * become one header row through updateHorizontalData; the others go through processSection and
     * updateNewsData. The observer stays tied to the fragment's lifecycle, so each value the
     * LiveData emits while the fragment is active is applied.
     */
    private fun showNewsArticles(page: Int, isRefresh: Boolean = false) {
        newsViewModel.getNewsArticles(page).observe(this, Observer { response ->
            if (response != null) {
                val horizontalTypes = arrayListOf(Constants.HORIZONTAL)
                for (i in 0 until response.data!!.lastIndex + 1) {
                    // The comparison is against the trimmed, lowercased display type.
                    when (response.data!![i].displayType.trim().toLowerCase()) {
                        in horizontalTypes -> {
                            val sectionName = response.data!![i].sectionName
                            // Only section 0 carries isRefresh, so a refresh clears the list once
                            // and later sections append. Example: with 3 sections, section 0
                            // clears and adds, and sections 1 and 2 append after it.
                            if (i == 0 && isRefresh) {
                                updateHorizontalData(
                                    sectionName,
                                    response.data!![i].toNewsArticleResponse(page),
                                    true
                                )
                            } else {
                                updateHorizontalData(
                                    sectionName,
                                    response.data!![i].toNewsArticleResponse(page)
                                )
                            }
                        }
                        else -> {
                            if (i == 0 && isRefresh) {
                                updateNewsData(processSection(response.data!![i]), true)
                            } else {
                                updateNewsData(processSection(response.data!![i]))
                            }
                        }
                    }

                }

                // The slider listener is assigned again after every home response.
                adapter.listenerSlider = listenerSlider

                // This also runs after a swipe refresh, which requests page 1, so page 2 is then
                // requested again.
                if (page == 1) loadMoreNews()

            } else {
                Toast.makeText(
                    context,
                    resources.getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                ).show()
                binding.parentShimmerLayout.visibility = View.GONE
            }
        })
    }


    /**
     * Each category response is a single block of articles appended by updateNewsData. The whole
     * response is also serialized to JSON for the debug log.
     */
    private fun showNewsArticlesByCategory(id: Int, page: Int, isRefresh: Boolean = false) {
        Log.d("NewsFragment", "pageRequest = $page")
        newsViewModel.getNewsArticlesByCategory(id, page)
            .observe(this,
                Observer<NewsArticlesResponse?> { response ->
                    if (response != null) {
                        Log.d("NewsFragment", "newsArticlesResponse = ${Gson().toJson(response)}")
                        updateNewsData(response, isRefresh)
                    } else {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.network_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.parentShimmerLayout.visibility = View.GONE
                    }
                })

    }


    /**
     * Same flow as the category request, without the JSON log.
     */
    private fun showNewsArticlesBySourceCategory(id: Int, page: Int, isRefresh: Boolean = false) {
        newsViewModel.getNewsArticlesBySourceCategory(id, page)
            .observe(this,
                Observer<NewsArticlesResponse?> { response ->
                    if (response != null) {
                        updateNewsData(response, isRefresh)
                    } else {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.network_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.parentShimmerLayout.visibility = View.GONE
                    }
                })
    }

    /**
     * A horizontal section adds only one row: a NewsArticle with the section name and isHorizontal
     * set. The section's articles are passed to adapter.setBookMark and are not added to the list.
     * Each call overwrites pageCount, so the last section in a home response decides it.
     */
    private fun updateHorizontalData(
        sectionName: String?,
        newsArticlesResponse: NewsArticlesResponse,
        isRefresh: Boolean = false
    ) {
        try {
            pageCount = newsArticlesResponse.pageCount
            binding.parentShimmerLayout.visibility = View.GONE
            if (newsArticleList.size > 0 && newsArticleList.lastOrNull() == null) {
                newsArticleList.removeAt(newsArticleList.size - 1)
                // After the removal, size equals the removed row's index. Example: 21 rows with
                // the placeholder at 20 become 20 rows, and row 20 is notified.
                adapter.notifyItemRemoved(newsArticleList.size)
            }


            handleNewsTime(newsArticlesResponse.data, context)

            if (isRefresh) {
                newsArticleList.clear()
                adapter.notifyDataSetChanged()
            }

            adapter.setBookMark(newsArticlesResponse.data)
            // A null section name becomes an empty title.
            val newArticle = NewsArticle(title = sectionName ?: "")
            newArticle.isHorizontal = true
            newsArticleList.add(newArticle)
            adapter.notifyDataSetChanged()

        } catch (t: Exception) {
            Log.e("Error: ", t.message)
        } finally {
            // These run even when an exception is caught: the spinner stops, isLoading clears so
            // scrolling can page again, swipe refresh is enabled only when rows exist, and the
            // empty icon is updated.
            binding.newArticleListContainer.isRefreshing = false
            adapter.isLoading = false
            binding.newArticleListContainer.isEnabled = newsArticleList.size > 0
            checkEmptyArticles()
        }
    }


    /**
     * Same order as updateHorizontalData: record pageCount, hide the shimmer, drop the trailing
     * placeholder, process times, clear on refresh, then append every article in the response.
     */
    private fun updateNewsData(
        newsArticlesResponse: NewsArticlesResponse,
        isRefresh: Boolean = false
    ) {
        try {
            pageCount = newsArticlesResponse.pageCount
            binding.parentShimmerLayout.visibility = View.GONE
            if (newsArticleList.size > 0 && newsArticleList.lastOrNull() == null) {
                newsArticleList.removeAt(newsArticleList.size - 1)
                adapter.notifyItemRemoved(newsArticleList.size)
            }

            handleNewsTime(newsArticlesResponse.data, context)

            // Clearing comes after the placeholder removal, so a refresh discards all rows from
            // earlier pages.
            if (isRefresh) {
                newsArticleList.clear()
                adapter.notifyDataSetChanged()
            }

            newsArticleList.addAll(newsArticlesResponse.data)
            adapter.notifyDataSetChanged()

        } catch (t: Exception) {
            Log.e("Error: ", t.message)
        } finally {
            binding.newArticleListContainer.isRefreshing = false
            adapter.isLoading = false
            binding.newArticleListContainer.isEnabled = newsArticleList.size > 0
            checkEmptyArticles()
        }
    }

    /**
     * The receiver and the bus are unregistered in one try block, and any exception is printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        try {
            context!!.unregisterReceiver(mNetworkReceiver)
            bus.unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private val disposable = CompositeDisposable()

    /**
     * Handles row clicks and expects the clicked view's tag to be a NewsArticle. It clears the
     * continue-reading article before opening the detail screen.
     */
    private val newsDetailListener = SafeClickListener { v ->
        newsViewModel.removeArticleContinuesReading()
        val article = v.tag as NewsArticle
        val intent = Intent(activity, NewsDetailActivity::class.java)
        intent.putExtra(NewsDetailActivity.ARTICLE_EXTRA, article)
        startActivity(intent)
    }

    /**
     * Otto calls this for each ArticleEvent posted on the bus. The Bookmark, ClearBookmark and
     * UpdateContent branches change only the row objects and make no adapter notify call.
     */
    @Subscribe
    fun onArticleEventRaised(event: ArticleEvent) {

        when (event.message) {
            EventMessage.Bookmark -> {
                val bookmarkArticle = event.data as NewsArticle
                val indexBookmarkArticle = newsArticleList.indexOfFirst {
                    it?.id == bookmarkArticle.id
                }
                // -1 means the article is not in this list, so there is nothing to change.
                if (indexBookmarkArticle == -1) return
                newsArticleList[indexBookmarkArticle]?.isBookmarked = bookmarkArticle.isBookmarked
            }
            EventMessage.ClearBookmark -> {
                val iterator = newsArticleList.iterator()
                while (iterator.hasNext()) {
                    val itemNewsArticle = iterator.next()
                    itemNewsArticle?.isBookmarked = false
                }
            }
            EventMessage.UpdateContent -> {
                val updateArticle = event.data as NewsArticle
                val indexArticle = newsArticleList.indexOfFirst {
                    it?.id == updateArticle.id
                }
                if (indexArticle == -1) return
                newsArticleList[indexArticle]?.content = updateArticle.content
            }

            // The slider is restored only while this fragment is added, visible and has
            // userVisibleHint set.
            EventMessage.ShowBottomMenu -> {
                if (isAdded && isVisible && userVisibleHint) {
                    unKeepSlider()
                }
            }

            // event.data is the unfollowed source id. Rows from that source without stories are
            // removed, and every row with stories keeps only the stories from other sources and is
            // redrawn. Example: for source 7, row A from source 7 is removed, and row B with
            // stories [7, 3] becomes [3]. Rows with stories are never removed.
            EventMessage.UnFollowSource -> {
                val changedArticles = arrayListOf<NewsArticle>()
                newsArticleList.filterNotNull().forEach {
                    if (it.source.id == event.data as Int) {
                        changedArticles.add(it)
                    }
                    if (it.articleStories != null) {
                        val keptStoryArticles = arrayListOf<NewsArticle>()
                        it.articleStories!!.newsArticles.forEach { article ->
                            if (article.source.id != event.data as Int) {
                                keptStoryArticles.add(article)
                            }
                        }
                        it.articleStories!!.newsArticles = keptStoryArticles
                        changedArticles.add(it)
                    }
                }
                changedArticles.forEach {
                    // The index is looked up at removal time, so earlier removals in this loop are
                    // taken into account.
                    var index = newsArticleList.indexOf(it)
                    if (it.articleStories != null) {
                        adapter.notifyItemChanged(index)
                    } else {
                        // When the removed article ends a section and the row before it is that
                        // section's header, the header is removed too, and the article moves up
                        // one row.
                        if ((it.isEndection) && (index > 0)) {
                            if (newsArticleList[index - 1]!!.isSection) {
                                newsArticleList.removeAt(index - 1)
                                adapter.notifyItemRemoved(--index)
                            }
                        }
                        newsArticleList.remove(it)
                        adapter.notifyItemRemoved(index)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * The null placeholder counts as a row here, so it keeps the icon hidden.
     */
    private fun checkEmptyArticles() {
        if (newsArticleList.isEmpty()) {
            binding.emptyArticleIcon.visibility = View.VISIBLE
        } else {
            binding.emptyArticleIcon.visibility = View.GONE
        }
    }

    /**
     * The second argument is stored as the row index and the first as the story position;
     * unKeepSlider uses them in that order.
     */
    private var listenerSlider = object : ForYouAdapter.ListenerSliderForYou {
        override fun stopSlider(position: Int, positionSlider: Int) {
            currentItemStory = positionSlider
            currentPositionStory = position
        }

    }

    /**
     * Reads the article from the view model again. When offline and the card is already hidden, it
     * stays hidden with nothing loaded. Otherwise the card is filled from the article, or hidden
     * when there is none. The local val lets the compiler smart-cast the nullable property.
     */
    private fun updateUIContinueReading() {

        articleContinuesReading = newsViewModel.getArticleContinuesReading()

        if (!Utils.getConnectionStatus(context!!) && binding.layoutItemContinueReading.visibility == View.GONE) {
            binding.layoutItemContinueReading.visibility = View.GONE
            return
        }
        val articleContinuesReading = articleContinuesReading

        if (articleContinuesReading != null) {

            // Time formatting runs only when publishDate is non-empty.
            if (articleContinuesReading.publishDate.isNotEmpty()) handleNewsTimeForItem(articleContinuesReading,
                context
            )

            binding.layoutItemContinueReading.visibility = View.VISIBLE
            binding.imgContinueReading.loadImage(articleContinuesReading.image)
            binding.tvTitleContinueReading.text = articleContinuesReading.title
            binding.tvSourceContinueReading.text = articleContinuesReading.source.name + " · "
            binding.tvTimeContinueReading.text = articleContinuesReading.publishDateConverted

        } else {
            binding.layoutItemContinueReading.visibility = View.GONE
        }
    }

    /**
     * Builds the response with the current newsPage field. The header row gets isSection and a
     * fixed publishDate in the DATE_TIME_FORMAT shape.
     */
    private fun processSection(sectionResponse: ForYouDetailResponse): NewsArticlesResponse {
        val newsList = ArrayList<NewsArticle>()
        val newsArticlesResponse = sectionResponse.toNewsArticleResponse(newsPage)
        val sectionFeatured = NewsArticle(title = sectionResponse.sectionName)
        sectionFeatured.isSection = true
        sectionFeatured.publishDate = "2019-08-02T09:39:08"

        // With section names shown, the result is the header and then the articles, with the last
        // article flagged isEndection. UnFollowSource uses that flag to drop the header along with
        // the article. Example: 3 articles give [header, a0, a1, a2*]; 0 articles give only the
        // header.
        if (sectionResponse.isShowSectionName) {
            newsList.add(sectionFeatured)
            for (j in 0 until newsArticlesResponse.data.size) {
                if (j == newsArticlesResponse.data.size - 1) {
                    newsArticlesResponse.data[j].isEndection = true
                }
                newsList.add(newsArticlesResponse.data[j])
            }
        } else {
            newsList.addAll(newsArticlesResponse.data)
        }
        newsArticlesResponse.data = newsList
        return newsArticlesResponse
    }

    /**
     * The card is refreshed only in Home mode, and only when an article was cached.
     */
    override fun onResume() {
        super.onResume()
        if (articleContinuesReading != null && state == NewsViewState.Home.ordinal)
            updateUIContinueReading()
        unKeepSlider()
    }

    /**
     * Hiding a Home fragment drops its continue-reading article from the view model. Showing it
     * again refreshes the card, which stays hidden if the article was dropped.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (articleContinuesReading != null && state == NewsViewState.Home.ordinal)
                newsViewModel.removeArticleContinuesReading()
        } else {
            if (state == NewsViewState.Home.ordinal)
                updateUIContinueReading()
        }

    }

    /**
     * Writes the recorded story position into the stopped row and redraws that row.
     */
    private fun unKeepSlider() {
        if (currentItemStory != -1) {
            newsArticleList[currentItemStory]?.positionStory = currentPositionStory
            adapter.notifyItemChanged(currentItemStory)
        }
    }

    /**
     * If the app was offline and no rows exist, this hides the no-internet view and runs the
     * mode's first load again. Otherwise it only retries a page that loadMoreNews skipped while
     * offline.
     */
    override fun handleOnlineEvent() {
        if (BaseActivity.statusNetwork == Constants.STATE_OFFLINE && newsArticleList.size==0) {
            binding.noInternet.visibility = View.GONE
            if (articleContinuesReading != null)
                updateUIContinueReading()
            handleNewsViewState()
        } else {
            if (loadMoreOffline) {
                loadMoreNews()
            }
        }
    }

    /**
     * Going offline changes nothing here; the no-internet view is set only in onCreateView.
     */
    override fun handleOfflineEvent() {

    }

}
