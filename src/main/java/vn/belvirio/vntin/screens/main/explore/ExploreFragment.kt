/*
 * Shows the explore screen: a toolbar with a search action and a list whose two rows hold
 * followable topics and sources, loaded from ExploreViewModel. onCreateView builds the adapter
 * over exploreItemsList. It then either shows the no-internet view or starts both loads, and
 * registers for bus events and connectivity changes. Follow-state changes reach the shared topics
 * and sources lists in two ways: bus events, and results returned from TopicActivity or
 * SourceActivity. Each change redraws the affected row. When connectivity returns and either list
 * is still empty, both loads run again.
 */
package vn.belvirio.vntin.screens.main.explore

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseFragment
import vn.belvirio.vntin.core.managers.broadcast.NetworkChangeReceiver
import vn.belvirio.vntin.core.network.ApiObject.Responses.SourcesResponse
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.databinding.FragmentExploreBinding
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.TypeItem
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.models.explore.ExploreSources
import vn.belvirio.vntin.models.explore.ExploreTopics
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.screens.main.search.SearchPageActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.NewsViewState
import vn.belvirio.vntin.utils.Utils

class ExploreFragment : BaseFragment<ExploreViewModel>(), NetworkChangeReceiver.OnNetworkChangeListener {

    companion object {
        /**
         * REQUEST_TOPIC and REQUEST_SOURCE share the value 1, so onActivityResult tells the two
         * kinds of result apart by resultCode alone.
         */
        const val REQUEST_TOPIC = 1
        const val REQUEST_SOURCE = 1

        @JvmStatic
        fun newInstance(state: NewsViewState, itemId: Int = -1): ExploreFragment {
            val fragment = ExploreFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var binding: FragmentExploreBinding
    private lateinit var viewModel: ExploreViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var bus: Bus

    private lateinit var exploreAdapter: ExploreAdapter

    private var exploreTopics: ExploreTopics = ExploreTopics()
    private var exploreSources: ExploreSources = ExploreSources()
    /**
     * Row 0 is the topics holder and row 1 the sources holder. The loaders and follow updates
     * change these same objects in place, so the adapter reads current data without being given a
     * new list.
     */
    private var exploreItemsList: ArrayList<TypeItem> = arrayListOf(exploreTopics, exploreSources)

    private val disposable = CompositeDisposable()
    private var recyclerView: RecyclerView? = null
    private var newsPage = 1
    private var categoryId: Int? = 0
    private var state: Int? = categoryId
    private var mNetworkReceiver = NetworkChangeReceiver()

    /**
     * Each clicked view carries its Topic or Source in its tag. The matching detail screen opens
     * for a result, so follow changes made there come back through onActivityResult. A tag of any
     * other type is ignored.
     */
    private val onExploreItemClickListener = View.OnClickListener {
        val exploreItem = it.tag
        if (exploreItem is Topic) {
            val intent = Intent(context, TopicActivity::class.java)
            intent.putExtra("exploreItem", exploreItem)
            startActivityForResult(intent, REQUEST_TOPIC)
        } else if (exploreItem is Source) {
            val intent = Intent(context, SourceActivity::class.java)
            intent.putExtra("exploreItem", exploreItem)
            startActivityForResult(intent, REQUEST_SOURCE)
        }
    }

    override fun getViewModel(): ExploreViewModel {
        // Also stores the instance in viewModel, which loadTopics and loadSources read. They fail
        // on an uninitialized lateinit if this has not run before them.
        viewModel = ViewModelProviders.of(this, factory)[ExploreViewModel::class.java]
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false)
        initViews()
        // The no-internet view appears only when the device is offline and both lists are empty.
        // Because the lists are fields, a view recreated with data already loaded skips it and
        // reloads even while offline.
        if (!Utils.getConnectionStatus(context!!) && exploreTopics.topics.size == 0 && exploreSources.sources.size == 0) {
            binding.noInternet.visibility = View.VISIBLE
        } else {
            binding.noInternet.visibility = View.GONE
            loadTopics()
            loadSources()
        }
        // The bus is released in onDestroyView, and the connectivity receiver in onDestroy.
        bus.register(this)
        mNetworkReceiver.setOnNetworkChangeListener(this)
        context!!.registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return binding.root
    }

    @Subscribe
    fun onExploreItemChanged(item: ExploreItem) {
        if (item is Topic) {
            // Topics are matched by id, and an event for a topic not in the list is dropped. Only
            // isFollowed is copied across.
            val index = exploreTopics.topics.indexOfFirst { it.id == item.id }
            if (index == -1) return
            exploreTopics.topics[index].isFollowed = item.isFollowed
            exploreAdapter.notifyChildChanged(index)
        } else if (item is Source) {
            val index = exploreSources.sources.indexOfFirst { it.id == item.id }
            if (index == -1) return
            exploreSources.sources[index].isFollowed = item.isFollowed
            // A source change redraws the whole row at adapter position 1, while a topic change
            // above notifies only the changed child.
            exploreAdapter.notifyItemChanged(1)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                startActivity(Intent(context, SearchPageActivity::class.java))
                return true
            }
            else -> {
                // The result of super is discarded, so every item other than search is reported as
                // not handled.
                super.onOptionsItemSelected(item)
                return false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.homepage_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initViews() {
        initToolbar()
        exploreAdapter =
            ExploreAdapter(
                context!!,
                exploreItemsList,
                onExploreItemClickListener
            )
        binding.exploreRecyclerView.adapter = exploreAdapter
    }

    private fun initToolbar() {
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the search
        // action never appears. The cast on the next line throws if the host is not an
        // AppCompatActivity.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        // unregisterReceiver throws if the receiver is not registered, and the catch lets
        // onDestroy finish anyway.
        try{
            context!!.unregisterReceiver(mNetworkReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun loadTopics() {
        // Null responses are ignored. A response replaces the list contents rather than appending
        // to them. Whichever of the two loads arrives first reveals the list and hides the
        // shimmer.
        viewModel.getTopics().observe(this, Observer<TopicsResponse> {
            if (it != null) {
                exploreTopics.topics.clear()
                exploreTopics.topics.addAll(it.data)
                exploreAdapter.notifyDataSetChanged()
                binding.exploreRecyclerView.visibility = View.VISIBLE
                binding.parentShimmerLayout.visibility = View.GONE
            }
        })
    }

    private fun loadSources() {
        // Follows the same flow as loadTopics, filling the sources row.
        viewModel.getSources().observe(this, Observer<SourcesResponse> {
            if (it != null) {
                exploreSources.sources.clear()
                exploreSources.sources.addAll(it.data)
                exploreAdapter.notifyDataSetChanged()
                binding.exploreRecyclerView.visibility = View.VISIBLE
                binding.parentShimmerLayout.visibility = View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // RESULT_UPDATE_TOPIC carries a Topic under "result". Only its isFollowed is copied
            // onto the matching entry, and then row 0 (the topics row) is redrawn.
            requestCode == REQUEST_TOPIC && resultCode == Constants.RESULT_UPDATE_TOPIC -> {
                val result = data?.getSerializableExtra("result") as Topic
                exploreTopics.topics.firstOrNull { it.id == result.id }?.let {
                    it.isFollowed = result.isFollowed
                    exploreAdapter.notifyItemChanged(0)
                }
            }
            // RESULT_UPDATE_SOURCE carries a Source under "result". Only its isFollowed is copied,
            // and then row 1 (the sources row) is redrawn.
            requestCode == REQUEST_SOURCE && resultCode == Constants.RESULT_UPDATE_SOURCE -> {
                val result = data?.getSerializableExtra("result") as Source
                exploreSources.sources.firstOrNull { it.id == result.id }?.let {
                    it.isFollowed = result.isFollowed
                    exploreAdapter.notifyItemChanged(1)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the bus.register call in onCreateView, so bus events are delivered only while a
        // view exists.
        bus.unregister(this)
    }

    override fun handleOnlineEvent() {
        // Runs when either list is empty and reloads both. For example, if topics are loaded but
        // sources are empty, both requests are issued and the topics are replaced again.
        if (exploreSources.sources.size == 0 || exploreTopics.topics.size == 0) {
            binding.noInternet.visibility = View.GONE
            loadTopics()
            loadSources()
        }
    }

    /**
     * Going offline leaves the shown content and the no-internet view unchanged.
     */
    override fun handleOfflineEvent() {
    }
}
