/*
 * Shows a searchable list of explore items, either topics or sources, that arrives through the
 * launching intent. onCreate reads the intent extras first, then inflates the binding and builds
 * the adapter, and only then wires the search box, because the text listener calls the adapter.
 * Text typed in the search box is passed to the adapter's filter. Tapping a row opens
 * TopicActivity or SourceActivity for that item. Follow-state events from the Otto bus update
 * matching rows; registration happens in onCreate and is undone in onDestroy.
 */
package vn.belvirio.vntin.screens.main.explore.viewall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.databinding.ActivityEditSourcesBinding
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.utils.ExploreType
import vn.belvirio.vntin.utils.setRecyclerViewDivider

class ViewAllActivity : BaseActivity<ViewAllViewModel>() {
    /**
     * Holds an ExploreType ordinal, which picks the toolbar title and search hint; it defaults to
     * the Topics ordinal when the extra is absent.
     */
    private var viewAllType: Int = 0

    /**
     * Replaced by the intent's list in initIntentValues, and this same instance is handed to the
     * adapter.
     */
    private var itemList: ArrayList<ExploreItem> = arrayListOf()

    private lateinit var viewAllAdapter: ViewAllAdapter

    @Inject
    lateinit var viewAllViewModel: ViewAllViewModel

    lateinit var binding: ActivityEditSourcesBinding

    @Inject
    lateinit var bus: Bus

    override fun getViewModel(): ViewAllViewModel
        = viewAllViewModel

    @Subscribe
    fun onExploreItemChanged(item: ExploreItem) {
        // Matches on id. An event for an id not in the list is ignored, and only isFollowed is
        // copied before that one row is redrawn.
        val index = itemList.indexOfFirst { it.id == item.id }

        if (index == -1) {
            return
        }

        itemList[index].isFollowed = item.isFollowed
        viewAllAdapter.notifyItemChanged(index)
    }

    //----- Edit text source search box-----

    private fun clearFocusEditText() {
        // Clears focus first, then hides the keyboard using the search field's window token.
        binding.sourceSearch.clearFocus()
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.sourceSearch.windowToken, 0)
    }

    private fun focusEditText() {
        binding.sourceSearch.requestFocus()
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(binding.sourceSearch, InputMethodManager.SHOW_IMPLICIT)
    }
    //---------------------------------------


    //--------- Activity events ------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: initView needs viewAllType and itemList, it needs the binding, and
        // initSourceSearchBox needs the adapter that initView creates.
        initIntentValues()
        initBinding()
        initView()
        initSourceSearchBox()

        // Registered only after the adapter exists, since onExploreItemChanged calls
        // notifyItemChanged on it.
        bus.register(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // When the screen resumes with a query still typed, focus and the keyboard are brought
        // back.
        if (binding.sourceSearch.text.isNotEmpty()) {
            focusEditText()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun initIntentValues() {
        viewAllType = intent.getIntExtra(VIEW_ALL_TYPE, ExploreType.Topics.ordinal)
        itemList = intent.getSerializableExtra(ITEM_LIST) as ArrayList<ExploreItem>
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sources)
    }

    private fun initSourceSearchBox() {
        binding.apply {
            sourceSearch.addTextChangedListener(object : TextWatcher {
                // Every edit re-filters the list, and an empty text is passed as well, so clearing
                // the field filters with an empty query.
                override fun afterTextChanged(text: Editable?) {
                    // filter data of source
                    viewAllAdapter.filter.filter(text)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear button is visible only while the field holds text.
                    if (s.isNullOrEmpty()) {
                        binding.clearText.visibility = View.GONE
                    } else {
                        binding.clearText.visibility = View.VISIBLE
                    }
                }
            })
        }

        binding.sourceSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard is hidden only for the search action on a non-empty field, but true
                // is returned for every action, so the IME's default handling never runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && binding.sourceSearch.text.isNotEmpty()) {
                    clearFocusEditText()
                }
                return true
            }
        })
    }

    private fun initView() {
        binding.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Init data
            if (viewAllType == ExploreType.Topics.ordinal) {
                // Any other type value leaves the layout's default title and hint.
                toolbar.title = resources.getString(R.string.title_topics)
                sourceSearch.hint = resources.getString(R.string.hint_topic)
            } else if (viewAllType == ExploreType.Sources.ordinal) {
                toolbar.title = resources.getString(R.string.title_sources)
                sourceSearch.hint = resources.getString(R.string.hint_source)
            }

            viewAllAdapter = ViewAllAdapter(this@ViewAllActivity, itemList, onExploreItemClickListener)
            followedList.adapter = viewAllAdapter
            followedList.setRecyclerViewDivider()
            // Clearing the text fires the TextWatcher, which hides this button and filters with
            // the empty text.
            clearText.setOnClickListener { sourceSearch.text.clear() }
            // Sets the initial list or no-result state before any search.
            checkSourceListVisibility()
        }
    }

    /**
     * The row's view tag carries the item. A tag that is neither a Topic nor a Source does
     * nothing.
     */
    private val onExploreItemClickListener = View.OnClickListener { view ->
        val exploreItem = view.tag

        if (exploreItem is Topic ) {
            val intent = Intent(this, TopicActivity::class.java)
            intent.putExtra("exploreItem", exploreItem)
            startActivity(intent)
        }
        else if (exploreItem is Source){
            val intent = Intent(this, SourceActivity::class.java)
            intent.putExtra("exploreItem", exploreItem)
            startActivity(intent)
        }
    }

    fun checkSourceListVisibility() {
        // An empty filtered list switches the layout to its no-result state; followingTitle stays
        // hidden either way.
        val visible = viewAllAdapter.getFilteredSourceList().size > 0
        binding.isFollowingVisible = visible
        binding.followingTitle.visibility = View.GONE
        binding.isNoResult = !visible
    }

    //---------------------------------------

    companion object {
        /**
         * Keys that callers must use when putting the extras into the intent.
         */
        const val VIEW_ALL_TYPE = "viewAllType"
        const val ITEM_LIST = "itemList"
    }
}
