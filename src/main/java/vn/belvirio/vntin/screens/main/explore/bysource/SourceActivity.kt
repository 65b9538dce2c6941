/*
 * Shows one news source passed in the intent as an ExploreItem: a header with its image, a follow
 * toggle and a pager of category tabs loaded through SourceViewModel. onCreate reads the intent,
 * inflates the binding, then builds the toolbar, follow button, tabs and dialog, and finally
 * counts followed sources into numberFollowed. The follow toggle calls the view model, puts the
 * checkbox and isFollowed back on failure, and posts the item on the Otto bus. The bus is
 * registered only between onResume and onPause, and leaving the screen returns the possibly
 * changed item as the activity result.
 */
package vn.belvirio.vntin.screens.main.explore.bysource

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.databinding.ActivitySourceDetailBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.screens.main.categories.category.SectionsPagerAdapter
import vn.belvirio.vntin.screens.main.home.news.adapters.ForYouAdapter
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.NewsViewState
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.unaccent

class SourceActivity : BaseActivity<SourceViewModel>() {

    @Inject
    lateinit var sourceViewModel: SourceViewModel

    override fun getViewModel(): SourceViewModel {
        return sourceViewModel
    }

    @Inject
    lateinit var bus: Bus
    lateinit var binding: ActivitySourceDetailBinding
    /**
     * Set once in initIntentValues; later code dereferences it with !!, so it must be non-null
     * from onCreate on.
     */
    var exploreItem: ExploreItem? = null
    private var exploreType: Int = 0
    private var adapter: ForYouAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private var deleteAllDialog: AlertDialog? = null
    private val articleList = ArrayList<NewsArticle>()
    private val disposable = CompositeDisposable()
    private var pageCount: Int? = null
    private var newsPage: Int = 1
    private lateinit var categoryAdapter: SectionsPagerAdapter
    /**
     * The pager adapter holds this same list, so loads clear and refill it in place rather than
     * assigning a new list.
     */
    private var categoryData: ArrayList<Category> = arrayListOf()
    private lateinit var categoryViewPager: ViewPager
    private lateinit var categoryTabs: TabLayout
    private var sourcesData = listOf<Source>()
    /**
     * Starts at 0, gets one added for each followed source once getSources answers, and moves by
     * one on each successful follow or unfollow. Until that first answer arrives it stays 0, so
     * every unfollow is refused by the MIN_SOURCES check.
     */
    var numberFollowed = 0
    var minSourcesDialog: AlertDialog? = null

    companion object {
        const val EXPLORE_ITEM = "exploreItem"
    }

    /**
     * initIntentValues must run before initView, and initBinding before it too, because the
     * toolbar and loaders read exploreItem and binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntentValues()
        initBinding()
        initView()
    }

    /**
     * The when has no branches, so every item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Routes the up arrow through onBackPressed so the result intent is set the same way as for
     * the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }


    private fun initIntentValues() {
        // A missing extra yields null, and the cast to the non-null ExploreItem type then throws,
        // so the screen cannot open without it.
        exploreItem = this.intent.getSerializableExtra(EXPLORE_ITEM) as ExploreItem
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_source_detail)
    }

    private fun initView() {
        initToolBar()
        initFollowButton()
        initCategoryTabs()
        initMinSourceDialogs()
        getListFollow()
    }

    private fun initFollowButton() {
        binding.apply {
            followButton.setOnClickListener(object : View.OnClickListener {
                // By the time onClick runs, the toggle has already flipped, so each branch that
                // gives up flips it back; for example, checking it offline leaves isChecked true,
                // and the offline branch resets it to false.
                override fun onClick(view: View?) {

                    if (!Utils.getConnectionStatus(this@SourceActivity)) {
                        NewToast.showToast(
                            this@SourceActivity,
                            getString(R.string.no_internet_connection)
                        )

                        followButton.isChecked = !followButton.isChecked
                        return
                    }

                    // Checked now means the user just asked to follow this source.
                    if (followButton.isChecked) {
                        sourceViewModel.setSource(this@SourceActivity.exploreItem!!.id).enqueue(object :
                            Callback<Void> {
                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                followButton.isChecked = !followButton.isChecked
                                this@SourceActivity.exploreItem!!.isFollowed = false
                                // The posted object is the ExploreItem, not an ArticleEvent, so
                                // this activity's own subscriber does not receive it.
                                bus.post(this@SourceActivity.exploreItem)
                            }

                            override fun onResponse(
                                call: Call<Void>,
                                response: Response<Void>
                            ) {
                                if (!response.isSuccessful) {
                                    followButton.isChecked = !followButton.isChecked
                                    this@SourceActivity.exploreItem!!.isFollowed = false
                                    bus.post(this@SourceActivity.exploreItem)
                                } else {
                                    // Only a successful response changes the count, so a failed
                                    // follow never inflates it.
                                    numberFollowed += 1
                                }
                            }

                        })
                    } else {
                        // Unfollowing is blocked when it would leave fewer than the minimum number of sources
                        if (numberFollowed - 1 < Constants.MIN_SOURCES) {
                            // With numberFollowed 3 and MIN_SOURCES 3, the check gives 2 < 3, so
                            // the dialog shows and no request is sent.
                            minSourcesDialog?.show()
                            // Puts the checkmark back, since the unfollow was refused.
                            followButton.isChecked = !followButton.isChecked
                            return
                        }
                        sourceViewModel.removeSource(this@SourceActivity.exploreItem!!.id).enqueue(object :
                            Callback<Void> {
                            override fun onFailure(call: Call<Void>, t: Throwable) {
                                followButton.isChecked = !followButton.isChecked
                                this@SourceActivity.exploreItem!!.isFollowed = true
                                bus.post(this@SourceActivity.exploreItem)
                            }

                            override fun onResponse(
                                call: Call<Void>,
                                response: Response<Void>
                            ) {
                                if (!response.isSuccessful) {
                                    followButton.isChecked = !followButton.isChecked
                                    this@SourceActivity.exploreItem!!.isFollowed = true
                                    bus.post(this@SourceActivity.exploreItem)
                                } else {
                                    // Mirrors the follow branch: the count drops only after the
                                    // server accepts the unfollow.
                                    numberFollowed -= 1
                                }
                            }

                        })
                    }
                    // This posts as soon as the request is queued, before the server answers; a
                    // failed follow or unfollow posts the item again once it is put back.
                    bus.post(this@SourceActivity.exploreItem)
                }

            })
        }
    }

    private fun initCategoryTabs() {
        // The adapter starts over the empty categoryData, and the tabs appear once
        // loadCategoriesBySource fills it.
        categoryAdapter =
            SectionsPagerAdapter(this, supportFragmentManager, categoryData, NewsViewState.SourceCategory)
        categoryViewPager = binding.newsViewPager
        categoryTabs = binding.categoryTabs

        categoryViewPager.adapter = categoryAdapter
        categoryTabs.setupWithViewPager(categoryViewPager)

        // Offline, the categories are not requested and the noInternet view stays up;
        // handleOnlineEvent requests them when the connection returns.
        if(!Utils.getConnectionStatus(this)) {
            binding.noInternet.visibility = View.VISIBLE
        }
        else {
            loadCategoriesBySource()

            binding.noInternet.visibility = View.GONE
        }
    }

    private fun initToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.exploreItemImage.loadImage(exploreItem!!.image)
        binding.exploreItem = exploreItem
    }

    private fun loadCategoriesBySource() {
        // A null response is ignored, leaving the current tabs and empty-state view unchanged.
        sourceViewModel.getCategoriesBySource(exploreItem!!.id)
            .observe(this, Observer<CategoriesResponse> { response ->
                response?.let {
                    categoryData.clear()
                    categoryData.addAll(it.data)

                    categoryAdapter.notifyDataSetChanged()
                    // Shows articlesStatus for an empty list and hides it again once a reload
                    // brings categories.
                    updateViewEmptyState()
                }
            })

    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // The extra carries the same ExploreItem object whose isFollowed the follow button and bus
        // handler update.
        returnIntent.putExtra("result", exploreItem)
        // The result code is RESULT_UPDATE_SOURCE, the code ExploreFragment waits for, and the
        // possibly changed exploreItem goes back under "result".
        setResult(Constants.RESULT_UPDATE_SOURCE, returnIntent)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Each register is matched by the unregister in onPause, so events posted while the screen
        // is paused are not delivered here.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun handleOnlineEvent() {
        // statusNetwork is read before super runs, and the reload happens only when that value is
        // STATE_OFFLINE.
        if (BaseActivity.statusNetwork == Constants.STATE_OFFLINE) {
            loadCategoriesBySource()

            binding.noInternet.visibility = View.GONE
        }
        super.handleOnlineEvent()
    }

    @Subscribe
    fun onArticleEventRaised(event: ArticleEvent) {
        when (event.message) {
            EventMessage.UnFollowSource -> {
                val id = event.data as Int
                if (id == exploreItem!!.id) {
                    binding.followButton.isChecked = false
                    exploreItem!!.isFollowed = false
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun updateViewEmptyState() {
        // articlesStatus is the empty-state view for this screen's category list.
        if (categoryData.isEmpty())
            binding.articlesStatus.visibility = View.VISIBLE
        else
            binding.articlesStatus.visibility = View.GONE
    }

    private fun getListFollow() {
        sourceViewModel.getSources().observe(this, Observer<SourcesResponse> { response ->
            response?.let {
                sourcesData = it.data
                // Sorts case-insensitively on the name with accents removed; the order does not
                // affect the follow count below.
                sourcesData = sourcesData.sortedWith(
                    compareBy(
                        String.CASE_INSENSITIVE_ORDER
                    ) { it.name.unaccent() })
                sourcesData.forEach{
                    if(it.isFollowed)
                        numberFollowed += 1
                }
            }
        })
    }


    private fun initMinSourceDialogs() {
        // Built once during initView; the unfollow guard only calls show on it, and OK cancels it.
        val builder = AlertDialog.Builder(this)
        val msg = resources.getString(R.string.min_source_message)

        // The dialog formats the same MIN_SOURCES that the unfollow check enforces.
        builder.setMessage(String.format(msg, Constants.MIN_SOURCES))
            .setTitle(R.string.min_source_title).setPositiveButton(R.string.ok,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                })
        minSourcesDialog = builder.create()

    }
}
