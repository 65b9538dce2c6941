/*
 * Shows the news sources the user follows and the ones they can still follow, and lets them follow
 * or unfollow each one. `loadData` asks the view model for all sources and sorts them by
 * accent-stripped name. It then splits them into two backing lists, each shown by its own adapter,
 * and the search box filters both adapters with the same text. A follow or unfollow click calls
 * the view model and observes the boolean result. On success the source moves from one adapter to
 * the other, `numberFollowed` changes and the section visibility is recomputed. The shared
 * `waitingClick` flag rejects clicks while a request or unfollow dialog is pending.
 */
package vn.belvirio.vntin.screens.main.categories.editsources

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.databinding.ActivityEditSourcesBinding
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.FollowButton
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.setRecyclerViewDivider
import vn.belvirio.vntin.utils.unaccent

class EditSourcesActivity : BaseActivity<EditSourcesViewModel>() {

    @Inject
    lateinit var editSourcesViewModel: EditSourcesViewModel
    /**
     * Set from the followed list size after loading, then incremented or decremented on each
     * confirmed follow or unfollow. The unfollow minimum check reads it.
     */
    private var numberFollowed = 0

    /**
     * Backing lists handed to the two adapters in `initView`; `loadData` appends to them in place,
     * so the adapters see the same instances.
     */
    private var followedSourceList: ArrayList<Source> = ArrayList()
    private var moreSourceList: ArrayList<Source> = ArrayList()
    private lateinit var followedAdapter: EditSourcesAdapter
    private lateinit var moreAdapter: EditSourcesAdapter
    lateinit var binding: ActivityEditSourcesBinding
    private var unFollowDialog: AlertDialog? = null
    private var minSourcesDialog: AlertDialog? = null
    /**
     * True from the moment a follow request is sent or an unfollow dialog is built, until a
     * response arrives or the dialog is cancelled. While it is true, clicks only restore the
     * button's previous checked state.
     */
    var waitingClick = false
    /**
     * Full sorted response. It stays empty until data arrives, which `handleOnlineEvent` uses to
     * decide whether to load.
     */
    private var sourcesData: List<Source> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before `initView` and the search box touch its views. The
        // adapters created in `initView` must exist before the text watcher filters them.
        initBinding()
        initView()
        initMinSourceDialogs()
        initSourceSearchBox()
        // When starting offline, only the banner is shown and nothing is loaded;
        // `handleOnlineEvent` performs the load once the connection returns.
        if (!Utils.getConnectionStatus(this)) {
            binding.noInternet.visibility = View.VISIBLE
        } else {
            loadData()
            binding.noInternet.visibility = View.GONE
        }
    }

    private fun initSourceSearchBox() {
        binding.sourceSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The same query goes to both adapters, so the followed and more sections narrow
                // together.
                followedAdapter.filter.filter(s)
                moreAdapter.filter.filter(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.clearText.visibility = View.GONE
                } else {
                    binding.clearText.visibility = View.VISIBLE
                }
            }
        })
        // Returns true for every editor action. The search key only drops focus and hides the
        // keyboard, since filtering already runs on each text change.
        binding.sourceSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clearSearchFocus()
            }
            true
        }
    }

    private fun initMinSourceDialogs() {
        val warningBuilder = AlertDialog.Builder(this)
        // The dialog text is built once, with the minimum count inserted into the string resource.
        val minSourceString = String.format(resources.getString(R.string.min_source_message), REQUIRE_MIN_SOURCE_CONTAINS)
        warningBuilder.setMessage(minSourceString)
            .setTitle(R.string.min_source_title)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.cancel()
            }
        minSourcesDialog = warningBuilder.create()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.clearText.setOnClickListener {
            binding.sourceSearch.text.clear()
        }
        binding.followedList.setRecyclerViewDivider()
        binding.unfollowedList.setRecyclerViewDivider()
        // Initial state: the loading indicator is on and the no-result view is off until the first
        // response.
        binding.setIsSourceLoading(true)
        binding.setIsNoResult(false)
        // The followed adapter gets the unfollow listener, and the more adapter, below, gets the
        // follow listener, so a button's action depends on which list holds it.
        followedAdapter = EditSourcesAdapter(this, followedSourceList, onUnFollowSourceListener,true)
        moreAdapter = EditSourcesAdapter(this, moreSourceList, onFollowSourceListener)
        binding.followedList.adapter = followedAdapter
        binding.unfollowedList.adapter = moreAdapter
    }

    fun loadData() {
        // Each call registers another observer on the returned LiveData. A null response leaves
        // the loading state unchanged.
        editSourcesViewModel.getSources().observe(this, Observer<SourcesResponse> { response ->
            if (response != null) {
                binding.setIsSourceLoading(false)
                // Sorted ignoring case and accents, so a name that strips to "anh" sorts before
                // "Bao" even though its first letter is accented.
                sourcesData = response.data.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name.unaccent() })
                for (source in sourcesData) {
                    if (source.isFollowed) {
                        followedSourceList.add(source)
                    } else {
                        moreSourceList.add(source)
                    }
                }
                // Counts followed sources after the split, e.g. 5 followed of 20 total gives 5.
                numberFollowed = followedSourceList.size
                followedAdapter.notifyDataSetChanged()
                moreAdapter.notifyDataSetChanged()
                checkSourceListVisibility()
            }
        })
    }

    fun checkSourceListVisibility() {
        // Works on the filtered lists, so a query that matches nothing shows the no-result view.
        // Example: 0 followed and 2 more matches hide the following title, show the more section,
        // and set no-result to false.
        val hasFollowingSource = followedAdapter.getFilteredSourceList().size>0
        val hasFollowMoreSource = moreAdapter.getFilteredSourceList().size > 0
        if (hasFollowingSource) {
            binding.followingTitle.visibility = View.VISIBLE
        } else {
            binding.followingTitle.visibility = View.GONE
        }
        binding.setIsFollowingVisible(hasFollowingSource)
        binding.setIsMoreSourceVisible(hasFollowMoreSource)
        binding.setIsNoResult(!(hasFollowMoreSource || hasFollowingSource))
    }

    private val onUnFollowSourceListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v is FollowButton) {
                // A request or dialog is already pending, so the click's toggle is undone and
                // nothing else happens.
                if (waitingClick) {
                    v.isChecked = true
                    return
                }
                // The click has just unchecked the button; it is rechecked so it stays followed
                // until the server confirms.
                if (!v.isChecked) {
                    v.isChecked = true
                }
                if (unFollowDialog != null && unFollowDialog!!.isShowing) {
                    return
                }
                if (!Utils.getConnectionStatus(this@EditSourcesActivity)) {
                    NewToast.showToast(this@EditSourcesActivity, getString(R.string.no_internet_connection))
                    return
                }
                // Requires at least the minimum plus one, so the count never drops below the
                // minimum. With a minimum of 3, following exactly 3 opens the warning instead.
                if (numberFollowed < REQUIRE_MIN_SOURCE_CONTAINS +1) {
                    minSourcesDialog?.show()
                    return
                }
                val source = v.tag as Source
                // The position is captured in the filtered list before the dialog opens, and used
                // later to remove the item.
                val position = followedAdapter.getFilteredSourceList().indexOf(source)
                val builder = AlertDialog.Builder(this@EditSourcesActivity)
                // Cleared by the cancel button, by cancelling the dialog, or by either branch of
                // the response.
                waitingClick = true
                builder.setMessage(String.format(resources.getString(R.string.unfollow_message), source.name))
                    .setTitle(R.string.unfollow_title)
                    .setPositiveButton(R.string.unfollow) { _, _ ->
                        val requestLiveData = editSourcesViewModel.unFollowSource(source.id)
                        // Nothing changes until the server answers. A false or null answer keeps
                        // the button checked and leaves the lists as they were.
                        requestLiveData?.observe(this@EditSourcesActivity, Observer { response ->
                            if (response != null && response) {
                                v.isChecked = false
                                numberFollowed -= 1
                                // The matching entry in `sourcesData` is updated too; `first`
                                // throws if no source with that id is present.
                                sourcesData.first { it.id == source.id }.isFollowed = false
                                // Removed from the followed adapter before the flag flips and the
                                // item is added to the more adapter, then both adapters are
                                // refreshed.
                                followedAdapter.removeFilteredItem(source, position)
                                source.isFollowed = false
                                moreAdapter.addFilteredItem(source)

                                moreAdapter.notifyDataSetChanged()
                                followedAdapter.notifyDataSetChanged()
                                moreAdapter.notifyDataSetChanged()
                                followedAdapter.notifyDataSetChanged()
                                checkSourceListVisibility()
                                waitingClick = false
                            } else {
                                v.isChecked = true
                                waitingClick = false
                            }
                        })
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                        waitingClick = false
                    }
                    .setOnCancelListener { waitingClick = false }
                unFollowDialog = builder.create()
                unFollowDialog?.show()
            }
        }
    }

    private val onFollowSourceListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v is FollowButton) {
                if (waitingClick) {
                    v.isChecked = false
                    return
                }
                // Disabled for the duration of the request. It is re-enabled on the offline return
                // and after any response.
                v.isEnabled = false
                if (!Utils.getConnectionStatus(this@EditSourcesActivity)) {
                    NewToast.showToast(this@EditSourcesActivity, getString(R.string.no_internet_connection))
                    v.isChecked = false
                    v.isEnabled = true
                    return
                }
                val source = v.tag as Source
                // The position is taken from the filtered more list before the request, for
                // removal on success.
                val position = moreAdapter.getFilteredSourceList().indexOf(source)
                val requestLiveData = editSourcesViewModel.followSource(source.id)
                waitingClick = true
                requestLiveData?.observe(this@EditSourcesActivity, Observer { response ->
                    if (response != null && response) {
                        v.isEnabled = true
                        numberFollowed += 1
                        // Mirrors the unfollow path: update the full list, move the item to the
                        // followed adapter, and recount the visible sections.
                        sourcesData.first { it.id == source.id }.isFollowed = true
                        moreAdapter.removeFilteredItem(source, position)
                        source.isFollowed = true
                        followedAdapter.addFilteredItem(source)

                        moreAdapter.notifyDataSetChanged()
                        followedAdapter.notifyDataSetChanged()
                        checkSourceListVisibility()
                        waitingClick = false
                    } else {
                        // On failure the checked state is flipped back and a network error toast
                        // is shown.
                        v.isChecked = !v.isChecked
                        NewToast.showToast(this@EditSourcesActivity, getString(R.string.network_error))
                        waitingClick = false
                    }
                    v.isEnabled = true
                })
            }
        }
    }

    private fun clearSearchFocus() {
        binding.sourceSearch.clearFocus()
        Utils.closeKeyboard(this@EditSourcesActivity)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sources)
    }

    override fun getViewModel(): EditSourcesViewModel {
        // Hands the injected instance to the base class.
        return editSourcesViewModel
    }

    override fun handleOnlineEvent() {
        // Acts only on a transition from offline. It loads only if nothing has been loaded yet, so
        // returning online does not add the sources a second time.
        if (statusNetwork == Constants.STATE_OFFLINE) {
            if (sourcesData.isEmpty()) {
                loadData()
            }
            binding.noInternet.visibility = View.GONE
        }
        super.handleOnlineEvent()
    }

    companion object {
        // Minimum number of sources a user must keep following
        private const val REQUIRE_MIN_SOURCE_CONTAINS = Constants.MIN_SOURCES
    }
}
