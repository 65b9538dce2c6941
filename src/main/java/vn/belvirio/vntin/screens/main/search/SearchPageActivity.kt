/*
 * Runs a live search screen. Each edit that yields new, non-empty text clears the list and asks
 * the view model for a keyword search. The observed response is flattened into one mixed row list:
 * the first source, first category and first topic, then articles up to ten rows, plus a view-all
 * marker. A single adapter shows this list. When the box is empty, the screen shows recent
 * searches rebuilt from stored items, or a guide if there are none. Tapped rows are dispatched by
 * their runtime type to other activities and recorded as recent searches. The text watcher, the
 * observer, onResume and the click handlers all read and write oldTextSearch, listData and
 * isShowRecentSearch, so the order of their updates matters.
 */
package vn.belvirio.vntin.screens.main.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Responses.SearchResponse
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.RecentSearchItem
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.utils.RecentSearchType
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.handleNewsTimeForItem

class SearchPageActivity : BaseActivity<SearchPageViewModel>(), View.OnClickListener {

    /**
     * Never reassigned here, so every search request passes false.
     */
    private var isGetFullData = false
    private var tag = this::class.java.simpleName
    @Inject
    lateinit var mViewModel: SearchPageViewModel

    override fun getViewModel(): SearchPageViewModel {
        return mViewModel
    }

    private lateinit var onClickItemListener: SearchPageAdapter.OnClickItemListener

    /**
     * Rows of mixed runtime type (String, Source, Category, Topic, NewsArticle, ViewAllResult).
     * The adapter holds this same list, so each clear or add must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    private lateinit var listData: ArrayList<Any>
    private lateinit var listRecentSearch: ArrayList<RecentSearchItem>

    /**
     * Last text seen by the text watcher. The observer ignores responses while it is empty, and it
     * is the key sent to the result screen and repeated when the device comes back online.
     */
    private var oldTextSearch: String = ""
    /**
     * Set to true only when showRecentSearch finds stored items. The watcher uses it to avoid
     * rebuilding a recent list already on screen, and onResume uses it to decide whether to reload
     * that list.
     */
    private var isShowRecentSearch = false

    private lateinit var viewAdapter:
            SearchPageAdapter
    private lateinit var recyclerViewResult: RecyclerView
    /**
     * Every search request uses page 1 and a page size of 11.
     */
    private val page = 1
    private val pageSize = 11

    private lateinit var mEditTextSearch: EditText
    private lateinit var mRvSearchResult: RecyclerView
    /**
     * Last non-null response, kept so it can be attached when opening the full result screen. It
     * is reset to null whenever the text changes or a text row is tapped, so an older response is
     * not sent with a different key.
     */
    private var mListSearchResponse: SearchResponse? = null
    /**
     * configRecyclerView must run before configView, because the observer registered there fills
     * listData and notifies viewAdapter, both of which are created in configRecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_searching)
        configRecyclerView()
        configView()
        initDialog()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun configRecyclerView() {
        listData = ArrayList()
        onClickItemListener = object : SearchPageAdapter.OnClickItemListener {
            override fun onClickItem(position: Int) {
                handleClickItem(position)
            }
        }

        viewAdapter = SearchPageAdapter(this, listData, onClickItemListener)
        val layoutManager = LinearLayoutManager(this)
        recyclerViewResult = findViewById<RecyclerView>(R.id.rcv_result).apply {
            setHasFixedSize(true)
            // use a linear layout manager
            this.layoutManager = layoutManager
            adapter = viewAdapter
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls; the touch only
        // drops focus and hides the keyboard.
        recyclerViewResult.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                clearFocusEditText()
                return false
            }

        })

    }

    private fun handleClickItem(position: Int) {
        // String rows come only from recent searches, because showSearchResult never adds strings.
        // Each branch records the tapped model as a recent search.
        when (val model = listData[position]) {
            is String -> {
                // Setting oldTextSearch first means that when onResume writes this term back into
                // the box, the watcher sees equal text and sends no new request.
                oldTextSearch = model
                mListSearchResponse = null
                mViewModel.addListRecentSearch(model)
                val intent = Intent(this, SearchResultActivity::class.java)
                intent.putExtra(SearchResultActivity.SEARCH_KEY_EXTRA, model)
                startActivity(intent)
            }
            is Source -> {
                val intent = Intent(this, SourceActivity::class.java).apply {
                    putExtra("exploreItem", model)
                }
                startActivity(intent)
                mViewModel.addListRecentSearch(model)
            }
            is Topic -> {
                val intent = Intent(this, TopicActivity::class.java).apply {
                    putExtra("exploreItem", model)
                }
                startActivity(intent)
                mViewModel.addListRecentSearch(model)
            }
            is Category -> {
                // Categories also open TopicActivity, but under the "CategoryItem" extra instead
                // of "exploreItem".
                val intent = Intent(this, TopicActivity::class.java).apply {
                    putExtra("CategoryItem", model)
                }
                startActivity(intent)
                mViewModel.addListRecentSearch(model)
            }
            is NewsArticle -> {
                val intent = Intent(this, NewsDetailActivity::class.java).apply {
                    model.let { newsArticle ->
                        if (newsArticle.publishDate.isNotEmpty())
                            handleNewsTimeForItem(newsArticle, this@SearchPageActivity)
                    }
                    //Put the Article
                    putExtra("Article", model)
                }
                startActivity(intent)
                mViewModel.addListRecentSearch(model)
            }
            is ViewAllResult -> {
                Log.d(tag, "ViewAllResult")
                goToSearchAllResultActivity()
            }
        }

    }

    private fun configView() {
        mEditTextSearch = findViewById(R.id.edt_search)
        mRvSearchResult = findViewById(R.id.rcv_result)

        // A null response with non-empty text shows the no-results screen. Any response that
        // arrives while the box is empty is ignored, so it cannot replace the recent list shown
        // after clearing.
        mViewModel.getSearchResponse().observe(this, Observer { searchResponse ->
            if (searchResponse != null && oldTextSearch.isNotEmpty()) {
                mListSearchResponse = searchResponse
                showSearchResult(searchResponse)
                showLoadingView(false)
            } else if (searchResponse == null && oldTextSearch.isNotEmpty()) {
                showLoadingView(false)
                displayNoResultsFoundScreen()
            }
        })

        handleSearchKeyChange()

        handleEventClickSearch()

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_delete_recent_searches).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_clear_text).setOnClickListener(this)

    }

    private fun handleEventClickSearch() {
        mEditTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (oldTextSearch.isNotEmpty()) {
                    clearFocusEditText()
                    if (listData.isNotEmpty()) {
                        isShowRecentSearch = false
                        mViewModel.addListRecentSearch(oldTextSearch)
                        goToSearchAllResultActivity()
                    }
                }
            }
            true
        }
    }

    private fun handleSearchKeyChange() {
        mEditTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Example: the box holds "a" and the user types "ab". Because "ab" differs from "a",
            // the list is cleared, a request is sent and the spinner shows. Erasing everything
            // instead hides the clear button and shows recent searches, unless they are already
            // showing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textSearch = mEditTextSearch.text.toString()
                if (textSearch.isNotEmpty()
                    && findViewById<ImageView>(R.id.btn_clear_text)
                        .visibility == View.GONE
                ) findViewById<ImageView>(R.id.btn_clear_text)
                    .visibility = View.VISIBLE
                if (textSearch.isNotEmpty() && textSearch != oldTextSearch) {
                    mListSearchResponse= null
                    listData.clear()
                    mViewModel.searchWithKeyWord(textSearch, page, pageSize, isGetFullData)

                    showLoadingView(true)
                } else if (textSearch.isEmpty()) {
                    findViewById<ImageView>(R.id.btn_clear_text)
                        .visibility = View.GONE
                    showLoadingView(false)
                    if (!isShowRecentSearch) {
                        showRecentSearch()
                    }
                }
                // Updated last so that the comparison above uses the previous text.
                oldTextSearch = textSearch
            }

        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_cancel -> finish()
            R.id.btn_clear_text -> {
                mEditTextSearch.text.clear()
                focusEditText()
            }
            R.id.btn_delete_recent_searches -> {
                // dialog is a builder, so each tap builds and shows a new dialog from it.
                dialog.show()
            }
        }
    }

    /**
     * Chooses between the recent list and the guide, based on what the view model currently holds.
     */
    private fun showRecentSearch() {
        listRecentSearch = mViewModel.getListRecentSearch() as ArrayList<RecentSearchItem>
        if (listRecentSearch.isNotEmpty()) {
            Log.d("Search", "show list Recent Search")
            loadRecentSearchData()
            displayRecentSearchScreen()
            isShowRecentSearch = true
        } else {
            Log.d("Search", "Don't have list Recent Search")
            displaySearchGuideScreen()
            isShowRecentSearch = false
        }
    }

    private fun loadRecentSearchData() {
        listData.clear()
        // Re-read from the view model and passed to Utils.sortListByDate before the items are
        // mapped to rows.
        listRecentSearch = mViewModel.getListRecentSearch() as ArrayList<RecentSearchItem>
        Utils.sortListByDate(listRecentSearch)
        for (item in listRecentSearch) {
            // type is compared with RecentSearchType ordinals; an item whose type matches none of
            // them adds no row. Every kind uses id_source as its id, and rebuilt sources,
            // categories and topics are marked as not followed.
            item.type.apply {
                when (this) {
                    RecentSearchType.Text.ordinal -> {
                        listData.add(item.name)
                    }
                    RecentSearchType.Source.ordinal -> {
                        val source = Source()
                        source.id = item.id_source
                        source.name = item.name
                        source.isFollowed = false
                        source.image = item.urlImage
                        listData.add(source)
                    }
                    RecentSearchType.Category.ordinal -> {
                        listData.add(Category(item.id_source, item.name, item.urlImage, false))
                    }
                    RecentSearchType.Topic.ordinal -> {
                        val topic = Topic()
                        topic.id = item.id_source
                        topic.name = item.name
                        topic.isFollowed = false
                        topic.image = item.urlImage
                        listData.add(topic)
                    }
                    // Rebuilds an article only from its stored id, name and image, with a Source
                    // that carries just a name and image.
                    RecentSearchType.Article.ordinal -> {
                        val source= Source()
                        source.image = item.url_image_source
                        source.name = item.name_source
                        listData.add(
                            NewsArticle(
                                item.id_source, item.name, item.urlImage,
                                source = source
                            )
                        )
                    }
                }
            }
        }
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * Showing the spinner also hides both layouts and clears isShowRecentSearch. Because of this,
     * emptying the box later rebuilds the recent list.
     */
    private fun showLoadingView(isLoading: Boolean) {
        if (isLoading) {
            findViewById<RelativeLayout>(R.id.layout_search_info)
                .visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_search_result)
                .visibility = View.GONE
            isShowRecentSearch = false
            findViewById<ProgressBar>(R.id.progress_bar_load_search)
                .visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.progress_bar_load_search)
                .visibility = View.GONE
        }
    }

    /**
     * Example: 3 sources, 0 categories, 2 topics and 20 articles give a total of 25. The rows are
     * one source, one topic and 8 articles (stopping at 10), then a ViewAllResult, for 11 rows.
     * With 1 source and 5 articles, the total is 6 and no view-all row is added.
     */
    private fun showSearchResult(searchResponse: SearchResponse) {
        var total = 0
        listData.clear()
        if (searchResponse.data.listSource.isNotEmpty()) {
            listData.add(searchResponse.data.listSource[0])
            total += searchResponse.data.listSource.size
        }

        if (searchResponse.data.listCategory.isNotEmpty()) {
            listData.add(searchResponse.data.listCategory[0])
            total += searchResponse.data.listCategory.size
        }

        if (searchResponse.data.listTopic.isNotEmpty()) {
            listData.add(searchResponse.data.listTopic[0])
            total += searchResponse.data.listTopic.size
        }

        if (searchResponse.data.listArticle.isNotEmpty()) {
            val count = searchResponse.data.listArticle.size
            total += count
            for (i in 0 until count) {
                // The ten-row cap includes the source, category and topic rows added above.
                if (listData.size < 10) {
                    listData.add(searchResponse.data.listArticle[i])
                } else break
            }
        }

        // Reached with zero rows only when all four lists are empty.
        if (listData.size > 0) {
            displaySearchResultScreen()
            if (total > 10) {
                listData.add(ViewAllResult())
            }
            viewAdapter.notifyDataSetChanged()
            Log.d("Search", viewAdapter.itemCount.toString())
        } else {
            displayNoResultsFoundScreen()
        }
    }

    /**
     * The guide, no-results, recent and result screens each toggle the same set of views; each
     * method sets all of them so that no state carries over from the previous screen.
     */
    private fun displayNoResultsFoundScreen() {
        Log.d("Search", "No results found")
        // result list
        findViewById<RelativeLayout>(R.id.layout_search_result)
            .visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_search_result_title)
            .visibility = View.GONE
        findViewById<RecyclerView>(R.id.rcv_result)
            .visibility = View.GONE
        // search info
        findViewById<ImageView>(R.id.img_search_guide)
            .visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.img_no_result_found)
            .visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_search_info).text = getString(R.string.no_results_found)
        findViewById<RelativeLayout>(R.id.layout_search_info)
            .visibility = View.VISIBLE
        isShowRecentSearch = false
    }

    private fun displaySearchGuideScreen() {
        Log.d("Search", "Search guideline")
        // result list
        findViewById<RelativeLayout>(R.id.layout_search_result)
            .visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_search_result_title)
            .visibility = View.GONE
        findViewById<RecyclerView>(R.id.rcv_result)
            .visibility = View.GONE
        // search info
        findViewById<ImageView>(R.id.img_search_guide)
            .visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_no_result_found)
            .visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_search_info).text = getString(R.string.search_feature_detail)
        findViewById<RelativeLayout>(R.id.layout_search_info)
            .visibility = View.VISIBLE
        isShowRecentSearch = false
    }

    private fun displayRecentSearchScreen() {
        Log.d("Search", "display recent search list")
        findViewById<RelativeLayout>(R.id.layout_search_result)
            .visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_search_result_title)
            .visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rcv_result)
            .visibility = View.VISIBLE

        // INVISIBLE keeps the info layout's space in the layout, whereas GONE would release it.
        findViewById<RelativeLayout>(R.id.layout_search_info)
            .visibility = View.INVISIBLE
        // Hides the spinner as well, since this screen can follow a loading state.
        showLoadingView(false)
    }

    private fun displaySearchResultScreen() {
        Log.d("Search", "display search result list")
        findViewById<RelativeLayout>(R.id.layout_search_result)
            .visibility = View.VISIBLE
        // Unlike the recent screen, the list title stays hidden for search results.
        findViewById<RelativeLayout>(R.id.layout_search_result_title)
            .visibility = View.GONE
        findViewById<RecyclerView>(R.id.rcv_result)
            .visibility = View.VISIBLE

        findViewById<RelativeLayout>(R.id.layout_search_info)
            .visibility = View.INVISIBLE
        isShowRecentSearch = false
    }


    /**
     * Clears focus and hides the keyboard; it is called on list touches and before the IME search
     * action opens results.
     */
    private fun clearFocusEditText() {
        mEditTextSearch.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditTextSearch.windowToken, 0)
    }

    private fun focusEditText() {
        mEditTextSearch.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditTextSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Reloads the recent list if it was showing, because a tap before leaving may have added an
     * item. setText goes through the watcher: text equal to oldTextSearch sends no request, and
     * empty text shows the recent list or guide if not already showing.
     */
    override fun onResume() {
        if (isShowRecentSearch) {
            showRecentSearch()
        }
        if (listData.isNotEmpty()) recyclerViewResult.scrollToPosition(0)
        mEditTextSearch.setText(oldTextSearch)
        mEditTextSearch.setSelection(oldTextSearch.length)
        focusEditText()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        super.onResume()
    }
    /**
     * Kept as a builder and created once in onCreate; the delete button shows a dialog from it.
     */
    private lateinit var dialog: AlertDialog.Builder
    private fun initDialog() {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // Removes recent searches through the view model, then calls showRecentSearch,
                    // so the screen follows whatever the view model now returns.
                    DialogInterface.BUTTON_POSITIVE -> {
                        mViewModel.removeListRecentSearch()
                        showRecentSearch()
                        dialog.dismiss()
                    }
                    DialogInterface.BUTTON_NEGATIVE ->
                        dialog.dismiss()
                }
            }
        dialog = AlertDialog.Builder(this)
        dialog.setMessage(getString(R.string.delete_recent_searches))
            .setPositiveButton(getString(R.string.delete), dialogClickListener)
            .setNegativeButton(getString(R.string.cancel), dialogClickListener)
    }

    /**
     * Always sends the current key. The held response is attached only when one exists; after a
     * text change or a tapped text row it is null, and only the key is sent.
     */
    private fun goToSearchAllResultActivity() {
        val intent = Intent(this, SearchResultActivity::class.java).apply {
            putExtra(SearchResultActivity.SEARCH_KEY_EXTRA, oldTextSearch)
            mListSearchResponse?.let { putExtra(SearchResultActivity.SEARCH_LIST_LOADED_EXTRA, it) }
        }
        startActivity(intent)
    }

    /**
     * When connectivity returns, repeats the search for the current text; empty text sends
     * nothing.
     */
    override fun handleOnlineEvent() {
        super.handleOnlineEvent()
        if (oldTextSearch.isNotEmpty()){
            mViewModel.searchWithKeyWord(oldTextSearch, page, pageSize, isGetFullData)
        }
    }


    /**
     * Empty marker type. One instance is appended as the last row when the total exceeds ten, and
     * tapping it opens the full result screen.
     */
    inner  class ViewAllResult {

    }
}
