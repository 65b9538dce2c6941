/*
 * Shows the articles of one story, which arrives in the launch intent under STORY_CONTENT.
 * onCreate reads that story, binds the layout, and sets up the toolbar and a ForYouAdapter over
 * newsArticleList. When the device is online it asks StoryViewModel for the story's articles;
 * otherwise it shows the noInternet view. Each response is appended to the list and the adapter is
 * refreshed, and handleOnlineEvent retries once a connection returns while nothing has loaded.
 * From onCreate to onDestroy the activity listens on the Otto bus for bookmark changes, and
 * tapping an article opens NewsDetailActivity.
 */
package vn.belvirio.vntin.screens.main.story

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Responses.NewsArticlesResponse
import vn.belvirio.vntin.databinding.ActivityStoryBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.ArticleStories
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTime

class StoryActivity : BaseActivity<StoryViewModel>() {

    @Inject
    lateinit var storyViewModel: StoryViewModel
    @Inject
    lateinit var bus: Bus

    /**
     * This list is handed to ForYouAdapter by reference, so both see the same rows; this class
     * only appends rows or changes a flag on an existing row, and never removes one.
     */
    private val newsArticleList = ArrayList<NewsArticle?>()

    override fun getViewModel(): StoryViewModel
        = storyViewModel

    private var articleStories: ArticleStories = ArticleStories()
    private lateinit var binding: ActivityStoryBinding
    private lateinit var adapter: ForYouAdapter
    private lateinit var recyclerView: RecyclerView

    private var pageCount: Int? = null
    private val disposable = CompositeDisposable()

    private var newsPage = 1
    private var state: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, because initArticleList reads the story title and
        // loadArticlesByStory reads the story id.
        initIntentValues()
        initBinding()
        initView()
        // Registration happens after the list and adapter exist, so a bookmark event never arrives
        // before newsArticleList is ready.
        bus.register(this)
    }

    private fun initIntentValues() {
        // The extra is required: when it is absent, the null cannot be cast to ArticleStories and
        // onCreate throws.
        articleStories = intent.getSerializableExtra(STORY_CONTENT) as ArticleStories
    }

    /**
     * Otto delivers ArticleEvents here after bus.register in onCreate. Only a Bookmark event's
     * flag is copied, to the item with the same id.
     */
    @Subscribe
    fun onBookmarkChanged(event: ArticleEvent) {
        if (event.message != EventMessage.Bookmark) return
        val article = event.data as NewsArticle
        val index = newsArticleList.indexOfFirst {
            it?.id == article.id
        }
        if (index == -1) return

        newsArticleList[index]?.isBookmarked = article.isBookmarked
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_story)
    }

    private fun initView() {

        initToolBar()
        initArticleList()

        // Without a connection no request is made here; handleOnlineEvent starts the load once the
        // device comes back online.
        if (!Utils.getConnectionStatus(this)) {
            binding.noInternet.visibility = View.VISIBLE
        } else {
            loadArticlesByStory()
            binding.noInternet.visibility = View.GONE
        }
    }

    private fun loadArticlesByStory() {
        // Each load is observed once: the LiveData is shared, so an earlier load's observer goes.
        storyViewModel.getArticlesByStory(articleStories.story.id)
            .also { it.removeObservers(this) }
            .observe(this, {
                it?.let { response ->
                    updateViewWithData(response)
                }
            })
    }

    private fun initToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private val newsDetailListener = SafeClickListener { v ->

        val article = v!!.tag as NewsArticle
        // The clicked view's tag must hold its NewsArticle, since any other tag makes the cast
        // above throw.
        val detailIntent = Intent(this, NewsDetailActivity::class.java)
        detailIntent.putExtra(NewsDetailActivity.ARTICLE_EXTRA, article)

        startActivityForResult(detailIntent, 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like back and returns to whichever screen opened
        // this one.
        onBackPressed()
        return true
    }

    private fun initArticleList() {

        binding.storyNameTitle.text = articleStories.story.title

        adapter =
            ForYouAdapter(
                this@StoryActivity,
                newsArticleList,
                newsDetailListener
            )

        recyclerView = binding.newArticleList
        recyclerView.adapter = adapter
    }

    private fun updateViewWithData(newsArticlesResponse: NewsArticlesResponse) {
        // Keeps the page total reported by the most recent response.
        pageCount = newsArticlesResponse.pageCount

        updateNewsData(newsArticlesResponse)
    }

    private fun updateNewsData(newsArticlesResponse: NewsArticlesResponse) {

        try {
            // The placeholder is hidden before anything else, so it disappears even if a later
            // step fails.
            binding.parentShimmerLayout.visibility = View.GONE

            handleNewsTime(newsArticlesResponse.data, this)
            // Articles are appended, not replaced: a response of 10 articles followed by another
            // of 10 leaves 20 rows in the list.
            newsArticleList.addAll(newsArticlesResponse.data)
            adapter.notifyDataSetChanged()

        } catch (e: Exception) {
            // Any failure is only logged, and articles added before the failure stay in the list.
            Log.e("Error: ", e.message)
        } finally {
            disposable.clear()
        }
    }

    override fun handleOnlineEvent() {
        // Reloads only when the last known status was "offline" and no article has loaded yet.
        // This check runs before super.handleOnlineEvent().
        if (statusNetwork == Constants.STATE_OFFLINE && newsArticleList.isEmpty()) {
            loadArticlesByStory()
            binding.noInternet.visibility = View.GONE
        }
        super.handleOnlineEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        bus.unregister(this)
    }

    companion object {
        const val STORY_CONTENT = "storyContent"
    }
}
