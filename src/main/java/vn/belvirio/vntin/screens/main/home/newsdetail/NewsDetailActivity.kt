/*
 * Shows the detail screen for one news article. It reads a NewsArticle from the intent extra,
 * records a history entry, binds the header, loads the article body, and loads related articles
 * into a second list. The body comes either from the extra's own content or from the view model.
 * An Otto bus subscription keeps the related list in step with bookmark, content and unfollow
 * events. The screen itself posts UpdateContent after fetching body text. In onCreate the extra
 * must be read before history, binding and view setup use intentArticle, and binding must exist
 * before the content load; when the device comes back online, lists still empty are reloaded.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.databinding.ActivityNewsDetailBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.NewsDetail
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTime
import vn.belvirio.vntin.utils.handleNewsTimeForItem
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.showErrorMessage

class NewsDetailActivity : BaseActivity<NewsDetailViewModel>() {
    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var newsDetailViewModel: NewsDetailViewModel

    private lateinit var newsDetailAdapter: NewsDetailAdapter
    private lateinit var intentArticle: NewsArticle
    lateinit var binding: ActivityNewsDetailBinding

    private var mLastClickTime: Long = 0

    /**
     * Body blocks shared with NewsDetailAdapter; the list is cleared and refilled in place so the
     * adapter keeps the same instance.
     */
    private val newsDetailItems = ArrayList<NewsDetail>()

    private lateinit var adapter: ForYouAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Related articles shown by ForYouAdapter; entries are nullable, and the bookmark and content
     * handlers skip nulls through safe calls.
     */
    private val relatedArticleList = ArrayList<NewsArticle?>()
    /**
     * The clicked view's tag must hold a NewsArticle; a new instance of this same activity is
     * started for it, so related articles stack as separate screens.
     */
    private val newsDetailListener = SafeClickListener { v ->
        val article = v.tag as NewsArticle
        val intent = Intent(this@NewsDetailActivity, NewsDetailActivity::class.java)
        intent.putExtra(ARTICLE_EXTRA, article)
        startActivity(intent)
    }

    /**
     * Otto delivers ArticleEvent posts here while registered, that is between onCreate and
     * onDestroy.
     */
    @Subscribe
    fun onArticleEventRaised(event: ArticleEvent) {
        when (event.message) {
            EventMessage.ClearBookmark -> {
                relatedArticleList.forEach {
                    it?.isBookmarked = false
                }
            }
            EventMessage.Bookmark -> {
                val article = event.data as NewsArticle
                // Articles are matched by id rather than by reference; an id not in the list ends
                // the handler without changes.
                val index = relatedArticleList.indexOfFirst { it?.id == article.id }
                if (index == -1) return
                relatedArticleList[index]?.isBookmarked = article.isBookmarked
            }
            EventMessage.UpdateContent -> {
                val article = event.data as NewsArticle
                val index = relatedArticleList.indexOfFirst { it?.id == article.id }
                if (index == -1) return
                relatedArticleList[index]?.content = article.content
            }
            EventMessage.UnFollowSource -> {
                // Matches are collected first and removed afterwards, so the list is not modified
                // while it is being iterated.
                val removeItems = mutableListOf<NewsArticle>()
                relatedArticleList.forEach {
                    // For this message event.data carries the source id as an Int.
                    if (it!!.source.id == event.data as Int) {
                        removeItems.add(it)
                    }
                }
                removeItems.forEach {
                    var pos = relatedArticleList.indexOf(it)
                    // When an end-of-section article is removed, the section header directly
                    // before it is removed as well, so no empty header is left behind; the
                    // article then sits one row up.
                    if (it.isEndection && pos > 0) {
                        if (relatedArticleList[pos - 1]!!.isSection) {
                            relatedArticleList.removeAt(pos - 1)
                            adapter.notifyItemRemoved(--pos)
                        }
                    }
                    // Example: a header at row 3 and a matching end-of-section article at row 4
                    // leave pos at 3 after the header is removed, and the article, now at row 3,
                    // is removed and notified at 3.
                    relatedArticleList.remove(it)
                    adapter.notifyItemRemoved(pos)
                }
            }
            else -> {}
        }
    }

    override fun getViewModel(): NewsDetailViewModel {
        return newsDetailViewModel
    }

    companion object {
        const val ARTICLE_EXTRA = "Article"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.register(this)
        getIntentValues()
        saveUserHistory()
        initBinding()
        initView()
        checkIntentValue()
    }

    private fun checkIntentValue() {
        // The full article is fetched by id only when the extra has an id but an empty url. Its
        // header fields are refreshed from the fetched data before the body is loaded; otherwise
        // the body loads straight from the extra.
        if (intentArticle.id != 0 && intentArticle.url.isEmpty()) {
            getViewModel().getArticlesByID(intentArticle.id).observe(this, Observer {
                // On a null result the body is never loaded from this observer; handleOnlineEvent
                // can retry later while newsDetailItems is still empty.
                if (it == null) {
                    Log.d("NewsDetailActivity", "Can not fetch success!")
                    return@Observer
                }
                intentArticle = it.data

                if (intentArticle.publishDate.isNotEmpty()) {
                    handleNewsTimeForItem(intentArticle, this@NewsDetailActivity)
                    binding.publishTime.text = intentArticle.publishDateConverted
                }

                binding.newsDesc.text = intentArticle.description
                binding.sourceName.text = intentArticle.source.name
                binding.sourceImage.loadImage(intentArticle.source.image)

                initNewsDetail()
            })
        } else {
            initNewsDetail()
        }
    }

    private fun getIntentValues() {
        // Throws if the extras are missing or the value is not a NewsArticle.
        intentArticle = intent.extras!!.getSerializable(ARTICLE_EXTRA) as NewsArticle
    }

    private fun initNewsDetail() {
        // A fresh adapter is built on every call, since checkIntentValue can run again from
        // handleOnlineEvent.
        newsDetailAdapter = NewsDetailAdapter(this, newsDetailItems)
        binding.newsDetailView.adapter = newsDetailAdapter

        // With no cached content the body is fetched and written back into intentArticle.content.
        // UpdateContent is then posted, so subscribers holding the same article id, including this
        // screen's related list, receive the text.
        if (intentArticle.content.isNullOrEmpty()) {
            newsDetailViewModel.getNewsDetail(intentArticle)?.observe(
                this,
                Observer {
                    if (it == null) return@Observer

                    if (!it.data.isNullOrEmpty()) {
                        newsDetailItems.clear()
                        binding.layoutDisconnection.visibility = View.GONE
                        newsDetailItems.addAll(it.data)
                        newsDetailAdapter.notifyDataSetChanged()
                        intentArticle.content = it.data
                        bus.post(ArticleEvent(EventMessage.UpdateContent, intentArticle))
                    }

                    // The loading view is hidden for any non-null list, even an empty one, which
                    // leaves the body blank rather than loading.
                    if (it.data != null) binding.contentLoading.visibility = View.GONE
                })
        } else {
            newsDetailItems.clear()
            binding.let {
                it.contentLoading.visibility = View.GONE
                it.layoutDisconnection.visibility = View.GONE
            }

            newsDetailItems.addAll(intentArticle.content ?: emptyList())
            newsDetailAdapter.notifyDataSetChanged()
            binding.newsDetailContainer.scrollTo(0, 0)
        }
        // Created after either branch; onBackPressed removes it again.
        getViewModel().createContinueReadingItem(intentArticle)
    }

    private fun saveUserHistory() {
        newsDetailViewModel.createUserHistory(intentArticle.id).observe(this, Observer {
            // An error is shown only when the call reports false while the device is online, so
            // failures while offline stay silent here.
            if (it == false && Utils.getConnectionStatus(this@NewsDetailActivity)) {
                showErrorMessage(this, resources.getString(R.string.network_error))
            }
        })
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        binding.article = intentArticle
        binding.sourceImage.loadImage(intentArticle.source.image)
        binding.backToTopHandler = View.OnClickListener {
            binding.newsDetailContainer.smoothScrollTo(0, 0)
        }

        initRelatedNewsArticles()

        if (!Utils.getConnectionStatus(this)) {
            binding.layoutDisconnection.visibility = View.VISIBLE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.news_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_more -> {
                // Preventing multiple clicks, using threshold of 600 ms
                val uptimeMillis = SystemClock.uptimeMillis()
                // The timestamp is updated on every tap, not only on accepted ones. With taps at
                // 1000, 1300 and 1700 ms and a longer interval, only the first opens the menu.
                if (uptimeMillis - mLastClickTime > Constants.DEFAULT_INTERVAL) {
                    BottomMenuFragment.newInstance(intentArticle).show(supportFragmentManager, "")
                }
                mLastClickTime = uptimeMillis
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
                // Returns false even after delegating to the superclass.
                false
            }
        }
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
    }

    private fun initRelatedNewsArticles() {
        adapter = ForYouAdapter(this, relatedArticleList, newsDetailListener)
        recyclerView = binding.relatedNewsList
        recyclerView.adapter = adapter
        // Requests ten related articles for the current article id.
        showRelatedNewsArticles(intentArticle.id, 10)
    }

    private fun showRelatedNewsArticles(articleId: Int, size: Int) {
        newsDetailViewModel.getRelatedNewsArticles(articleId, size).observe(this, Observer {
            if (it != null) {
                binding.layoutDisconnection.visibility = View.GONE
                binding.parentShimmerLayout?.visibility = View.GONE
                handleNewsTime(it.data, this)
                // Results are appended, not replaced; handleOnlineEvent only reloads when the list
                // is still empty, so items are not duplicated that way.
                relatedArticleList.addAll(it.data)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun onBackPressed() {
        // Up navigation also goes through here, so the continue-reading item is removed on either
        // exit.
        getViewModel().removeContinueReadingItem()
        super.onBackPressed()
    }

    override fun handleOnlineEvent() {
        try {
            // statusNetwork is read before super.handleOnlineEvent runs, so this block acts only
            // when the stored status is still offline.
            if (BaseActivity.statusNetwork == Constants.STATE_OFFLINE) {
                binding.layoutDisconnection.visibility = View.GONE

                if (newsDetailItems.isEmpty()) {
                    checkIntentValue()
                }

                if (relatedArticleList.isEmpty()) {
                    showRelatedNewsArticles(intentArticle.id, 10)
                }
            }
        } catch (e: Exception) {
            // Errors are printed and super.handleOnlineEvent is still called afterwards.
            e.printStackTrace()
        }
        super.handleOnlineEvent()
    }
}
