/*
 * Shows a paged list of news articles for one topic or one category, opened with either an
 * ExploreItem or a Category extra. onCreate reads the extras and picks the screen type, then
 * builds the toolbar, follow button, swipe refresh and list, and loads page 1 through
 * TopicViewModel's LiveData. Each response is appended to articleList, which the ForYouAdapter is
 * notified about after every change. Scrolling to the last row requests the next page until
 * pageCount is reached, and a refresh clears the list and starts again at page 1. Bus events
 * update bookmarks, restore slider positions or drop rows from an unfollowed source.
 */
package vn.belvirio.vntin.screens.main.explore.bytopic

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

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
import vn.belvirio.vntin.databinding.ActivityTopicDetailBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.TypeItem
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTime
import vn.belvirio.vntin.utils.loadImage

class TopicActivity : BaseActivity<TopicViewModel>() {
    lateinit var binding: ActivityTopicDetailBinding

    @Inject
    lateinit var topicViewModel: TopicViewModel

    @Inject
    lateinit var bus: Bus

    /**
     * The injected view model is handed to BaseActivity here, so both classes work with the same
     * instance.
     */
    override fun getViewModel(): TopicViewModel
        = topicViewModel

    private lateinit var adapter: ForYouAdapter
    var exploreItem: ExploreItem? = null
    /**
     * Backing list for the adapter. Null entries are loading placeholders that loadMoreNews
     * appends and updateNewsData removes.
     */
    private val articleList: ArrayList<NewsArticle?> = arrayListOf()
    private val disposable = CompositeDisposable()
    /**
     * Stays TOPIC_TYPE unless a Category extra arrives. It decides which view-model query runs and
     * whether the follow button is shown.
     */
    private var type = 0
    private var deleteAllDialog: AlertDialog? = null
    /**
     * Page number for the next request, starting at 1. Load-more raises it before requesting, and
     * refresh resets it to 1.
     */
    private var newsPage = 1
    private lateinit var recyclerView: RecyclerView
    private var categoryItem: Category? = null
    /**
     * Total pages from the latest response. While it is null, load-more is never capped.
     */
    private var pageCount: Int? = null


    companion object {
        const val EXPLORE_ITEM = "exploreItem"

        const val CATEGORY_ITEM = "CategoryItem"

        const val TOPIC_TYPE = 0

        const val CATEGORY_TYPE = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras and type must be set before initView, because the toolbar and the first load
        // dereference exploreItem. The binding must exist before any view setup.
        initIntentValues()
        initTypeOfScreen()
        initBinding()
        initView()
        // Pairs with unregister in onDestroy, so bus events only reach this screen while it
        // exists.
        bus.register(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        bus.unregister(this)
    }

    private fun initIntentValues() {
        // Either extra may be absent. Without both, exploreItem stays null and the later
        // exploreItem!! calls throw.
        exploreItem = intent.getSerializableExtra(EXPLORE_ITEM) as ExploreItem?
        categoryItem = intent.getSerializableExtra(CATEGORY_ITEM) as Category?
    }

    private fun initTypeOfScreen() {
        if (categoryItem != null) {
            type = CATEGORY_TYPE
            // Converts the category into an ExploreItem holding its id and name, so the rest of
            // the screen reads a single object.
            exploreItem = ExploreItem(categoryItem!!.id, categoryItem!!.name, false, "")
        }
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail)
    }

    private fun initView() {
        initToolBar()
        initFollowButton()
        initSwipeRefresh()
        initArticleList()
        // When offline, the first load is skipped. handleOnlineEvent loads the list later.
        if (!Utils.getConnectionStatus(this)) {
            binding.noInternet.visibility = View.VISIBLE
        } else {
            showArticleByTopic()
            binding.noInternet.visibility = View.GONE
        }
    }

    private fun initFollowButton() {
        binding.followButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!Utils.getConnectionStatus(this@TopicActivity)) {
                    NewToast.showToast(this@TopicActivity, getString(R.string.no_internet_connection))
                    // The click has already flipped the checked state, so with no connection it is
                    // flipped back to show the old state.
                    binding.followButton.isChecked = !binding.followButton.isChecked
                } else {
                    // A checked button means the user asked to follow, so setTopic runs; otherwise
                    // removeTopic runs. A network failure or a non-2xx response flips the button
                    // back.
                    if (binding.followButton.isChecked) {
                        topicViewModel.setTopic(exploreItem!!.id).enqueue(object : Callback<Void> {
                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                binding.followButton.isChecked = !binding.followButton.isChecked
                            }

                            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                if (!response.isSuccessful) {
                                    binding.followButton.isChecked = !binding.followButton.isChecked
                                }
                            }

                        })
                    } else {
                        topicViewModel.removeTopic(exploreItem!!.id).enqueue(object : Callback<Void> {
                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                binding.followButton.isChecked = !binding.followButton.isChecked
                            }

                            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                if (!response.isSuccessful) {
                                    binding.followButton.isChecked = !binding.followButton.isChecked
                                }
                            }

                        })
                    }
                    // Posted without waiting for the server reply, so subscribers get the item
                    // even if the request later fails and the button is reverted.
                    bus.post(exploreItem)
                }
            }
        })
    }

    private fun initToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Requires exploreItem to have been set from one of the two extras.
        binding.exploreItemImage.loadImage(exploreItem!!.image)
        if (type == CATEGORY_TYPE) {
            // Category screens have no follow action, so the button is hidden.
            binding.followButton.visibility = View.GONE
        }
        binding.exploreItem = exploreItem
    }

    private fun initArticleList() {
        adapter = ForYouAdapter(this, articleList as ArrayList<TypeItem?>, newsDetailListener, -1)
        recyclerView = binding.newArticleList
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val llm = recyclerView.layoutManager as LinearLayoutManager?

                val lastVisibleItem: Int = llm!!.findLastVisibleItemPosition()
                // Loads more only when the last visible row is the last list entry and no load is
                // running. isLoading is then set so later scroll callbacks don't request the same
                // page again.
                if (!adapter.isLoading && lastVisibleItem == articleList.size - 1) {
                    //bottom of list!
                    if (pageCount != null && newsPage >= pageCount!!) {
                        return
                    }
                    loadMoreNews()
                    adapter.isLoading = true
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition()
                    // Pull-to-refresh is enabled only while the first row is fully visible. If a
                    // refresh is running, a drag at the top is stopped.
                    if (firstVisibleItem > 0) {
                        binding.articleListContainer.isEnabled = false
                    } else {
                        binding.articleListContainer.isEnabled = true
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING && binding.articleListContainer.isRefreshing) {
                            recyclerView.stopScroll()
                        }
                    }
                } catch (ex: Exception) {
                    Log.e("ERROR: ", "Scroll Error : " + ex.getLocalizedMessage())
                }
            }
        })
    }

    private fun initSwipeRefresh() {
        // Starts disabled; the scroll listener enables it once the list sits at its top.
        binding.articleListContainer.isEnabled = false
        binding.articleListContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh is ignored while a page is loading. Otherwise the list is emptied, the
                // page is reset and page 1 is requested again.
                if (adapter.isLoading)
                    return
                adapter.isLoading = true
                articleList.clear()
                // A slider position recorded in the cleared list no longer applies.
                currentItemStory = -1
                newsPage = 1
                showArticleByTopic()
            }
        })
    }

    private fun loadMoreNews() {
        newsPage += 1
        // The null placeholder row marks the pending page and is removed when that page arrives.
        articleList.add(null)
        // Posted because this runs inside onScrolled, and RecyclerView does not accept adapter
        // notifications during a scroll callback.
        recyclerView.post(object : Runnable {
            override fun run() {
                adapter.notifyItemInserted(articleList.size)
            }

        })
        showArticleByTopic()
    }

    private fun showArticleByTopic() {
        if (type == TOPIC_TYPE) {
            // Each non-null result is appended through updateViewWithData, for both topic and
            // category queries.
            topicViewModel.getArticlesByTopic(exploreItem!!.id, newsPage).observe(this, Observer {
                if (it != null) {
                    updateViewWithData(it)
                }
            })
        } else {
            topicViewModel.getArticlesByCategory(exploreItem!!.id, newsPage).observe(this, Observer {
                if (it != null) {
                    updateViewWithData(it)
                    Log.d("TopicActivity", it.data.toString())
                }
            })
        }
    }

    private fun updateViewWithData(newsArticlesResponse: NewsArticlesResponse) {
        // pageCount is stored before appending, so the scroll listener's cap reflects the newest
        // response.
        pageCount = newsArticlesResponse.pageCount
        updateNewsData(newsArticlesResponse)
    }

    private fun updateNewsData(newsArticlesResponse: NewsArticlesResponse) {
        try {
            binding.parentShimmerLayout.visibility = View.GONE
            // Drops the trailing placeholder before the new page is added.
            if (articleList.size > 0 && articleList.lastOrNull() == null) {
                articleList.removeAt(articleList.size - 1)
                adapter.notifyItemRemoved(articleList.size - 1)
            }
            handleNewsTime(newsArticlesResponse.data, this)
            articleList.addAll(newsArticlesResponse.data)
            adapter.notifyDataSetChanged()
            adapter.isLoading = false
            binding.articleListContainer.isRefreshing = false
            adapter.listenerSlider = listenerSlider

        } catch (ex: Exception) {
            Log.e("Error: ", ex.message)
        } finally {
            disposable.clear()
            updateViewEmptyState()
        }
    }

    /**
     * List index of the row whose slider the adapter last stopped, with -1 meaning none.
     * currentPositionStory holds the slider position to restore.
     */
    private var currentItemStory = -1
    private var currentPositionStory = -1


    private val newsDetailListener = SafeClickListener { v ->
        val article = v.tag as NewsArticle
        val intent = Intent(this, NewsDetailActivity::class.java)
        intent.putExtra("Article", article)
        // Opens the detail screen with request code 1 and passes the tapped row's tag as the
        // article.
        startActivityForResult(intent, 1)
    }
    private val listenerSlider = object : ForYouAdapter.ListenerSliderForYou {
        override fun stopSlider(position: Int, positionSlider: Int) {
            // Records the row and slider position reported by the adapter, which unKeepSlider
            // later writes back.
            currentItemStory = positionSlider
            currentPositionStory = position
        }
    }

    private fun updateViewEmptyState() {
        if (articleList.isEmpty()) {
            binding.articlesStatus.visibility = View.VISIBLE
        } else {
            binding.articlesStatus.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // Requires the root view's tag to hold an ExploreItem. That item goes back to the caller
        // with RESULT_UPDATE_TOPIC, the code ExploreFragment waits for.
        val item = binding.root.tag as ExploreItem
        returnIntent.putExtra("result", item)
        setResult(Constants.RESULT_UPDATE_TOPIC, returnIntent)
        super.onBackPressed()
    }

    //region BUS
    @Subscribe
    fun onArticleEventRaised(event: ArticleEvent) {
        when (event.message) {
            EventMessage.Bookmark -> {
                val article = event.data as NewsArticle
                // Matches rows by id. A bookmark for an article that is not in this list is
                // ignored.
                val index = articleList.indexOfFirst { it?.id == article.id }
                if (index == -1)
                    return
                articleList[index]?.isBookmarked = article.isBookmarked
            }

            EventMessage.ShowBottomMenu -> {
                unKeepSlider()
            }

            EventMessage.UnFollowSource -> {
                val listArticleDelete = arrayListOf<NewsArticle>()
                articleList.forEach {
                    // event.data is the unfollowed source id. Top-level articles from that source
                    // are collected for removal. For rows with stories, the nested articles from
                    // that source are filtered out and the row is collected too, but it is later
                    // redrawn rather than removed. The `it!!` expects no null placeholder in the
                    // list at this point.
                    if (it!!.source.id == event.data as Int) {
                        listArticleDelete.add(it)
                    }
                    if (it.articleStories != null) {
                        val listArticle = arrayListOf<NewsArticle>()
                        it.articleStories!!.newsArticles.forEach {
                            if (it.source.id != event.data as Int) {
                                listArticle.add(it)
                            }
                        }
                        it.articleStories!!.newsArticles = listArticle
                        listArticleDelete.add(it)
                    }
                }
                listArticleDelete.forEach {
                    // The index is read before any removal, so the notification targets the row's
                    // current position.
                    var index = articleList.indexOf(it)
                    if (it.articleStories != null) {
                        adapter.notifyItemChanged(index)
                    } else {
                        // When the removed article ends a section and the row before it is a
                        // section header, the header is removed too, and the article moves up one.
                        if (it.isEndection && index > 0 && articleList[index - 1]!!.isSection) {
                            articleList.removeAt(index - 1)
                            adapter.notifyItemRemoved(index - 1)
                            index -= 1
                        }
                        articleList.remove(it)
                        adapter.notifyItemRemoved(index)
                    }
                }

            }
            else -> return
        }
    }
    //endregion

    override fun onResume() {
        super.onResume()
        unKeepSlider()
    }

    private fun unKeepSlider() {
        // Writes the saved slider position back into its row and redraws it. At -1 nothing was
        // recorded, so nothing changes.
        if (currentItemStory != -1) {
            articleList[currentItemStory]?.positionStory = currentPositionStory
            adapter.notifyItemChanged(currentItemStory)
        }
    }


    override fun handleOnlineEvent() {
        // Reloads the current page and hides the no-internet view only when the stored network
        // status is offline. The check runs before super.handleOnlineEvent().
        if (BaseActivity.statusNetwork == Constants.STATE_OFFLINE) {
            showArticleByTopic()
            binding.noInternet.visibility = View.GONE
        }
        super.handleOnlineEvent()
    }


}
