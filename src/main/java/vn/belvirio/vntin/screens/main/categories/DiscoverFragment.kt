/*
 * Shows news categories as tabs in a ViewPager and loads them from DiscoverViewModel only when a
 * connection is available. When the device is offline it shows a no-internet view instead, and a
 * NetworkChangeReceiver calls handleOnlineEvent to load later. The categoryData list is shared
 * with SectionsPagerAdapter, so loaded data reaches the tabs by changing that list in place and
 * then notifying the adapter. The receiver is registered in onCreateView and unregistered in
 * onDestroy. The options menu opens the search and edit-sources screens.
 */
package vn.belvirio.vntin.screens.main.categories

import android.content.Intent
import android.content.IntentFilter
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
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseFragment
import vn.belvirio.vntin.core.managers.broadcast.NetworkChangeReceiver
import vn.belvirio.vntin.core.network.ApiObject.Responses.CategoriesResponse
import vn.belvirio.vntin.databinding.FragmentCategoriesBinding
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.screens.main.categories.category.SectionsPagerAdapter
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivity
import vn.belvirio.vntin.screens.main.search.SearchPageActivity
import vn.belvirio.vntin.utils.Utils

class DiscoverFragment : BaseFragment<DiscoverViewModel>(), NetworkChangeReceiver.OnNetworkChangeListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: DiscoverViewModel
    private lateinit var binding: FragmentCategoriesBinding
    lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    lateinit var viewPager: ViewPager
    lateinit var tabs: TabLayout
    /**
     * This exact ArrayList is handed to SectionsPagerAdapter, so it must be mutated in place;
     * assigning a new list would leave the adapter reading the old one.
     */
    var categoryData = ArrayList<Category>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false)
        val view = binding.root
        sectionsPagerAdapter = SectionsPagerAdapter(view.context, childFragmentManager, categoryData)
        viewPager = binding.newsViewPager
        tabs = binding.categoryTabs
        viewPager.adapter = sectionsPagerAdapter
        tabs.setupWithViewPager(viewPager)

        // Throws if the fragment is not attached. When offline, nothing is requested here and
        // loading is deferred until the receiver reports a connection.
        val isNetworkAvailable = Utils.getConnectionStatus(context!!)
        if (!isNetworkAvailable) {
            binding.noInternet.visibility = View.VISIBLE
        } else {
            loadCategories()
            binding.noInternet.visibility = View.GONE
        }
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The listener must be set before registering, so a connectivity broadcast arriving right
        // away already reaches this fragment.
        mNetworkReceiver.setOnNetworkChangeListener(this@DiscoverFragment)
        context!!.registerReceiver(
                mNetworkReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )

        return view
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                startActivity(Intent(context, SearchPageActivity::class.java))
                // This returns from the whole function, which gives the same result as the bare
                // true in the next branch.
                return true
            }
            R.id.action_edit_sources -> {
                startActivity(Intent(context, EditSourcesActivity::class.java))
                true
            }
            else -> {
                // The superclass result is discarded, so unhandled items always report false.
                super.onOptionsItemSelected(item)
                false
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Clearing first keeps items added by the host activity from piling up next to this
        // fragment's menu.
        menu?.clear()
        inflater?.inflate(R.menu.categories_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var mNetworkReceiver = NetworkChangeReceiver()

    private fun loadCategories() {
        // Relies on viewModel having already been set by getViewModel. Observing with
        // viewLifecycleOwner drops the observer when the view is destroyed, and each call adds one
        // more observer. A null emission is ignored and leaves the current tabs as they are.
        viewModel.getCategory().observe(viewLifecycleOwner, Observer<CategoriesResponse> {
            it?.let { response ->
                categoryData.clear()
                categoryData.addAll(response.data)
                sectionsPagerAdapter.notifyDataSetChanged()
            }
        })
    }


    override fun getViewModel(): DiscoverViewModel {
        // This is the only place the lateinit viewModel is assigned, and the factory comes from
        // DiscoverFragmentModule.
        viewModel = ViewModelProviders.of(this, factory).get(DiscoverViewModel::class.java)
        return viewModel

    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws when the receiver is not registered, and the catch keeps that
        // from crashing destroy.
        try {
            context!!.unregisterReceiver(mNetworkReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun handleOnlineEvent() {
        // Reloads only while the list is empty and the view exists; a view made later loads them
        // itself. A successful but empty response is therefore requested again on every reconnect.
        if (categoryData.size == 0 && view != null) {
            loadCategories()
            binding.noInternet.visibility = View.GONE
        }
    }

    /**
     * Going offline neither shows the no-internet view again nor clears any tabs that are already
     * loaded.
     */
    override fun handleOfflineEvent() {

    }
}
