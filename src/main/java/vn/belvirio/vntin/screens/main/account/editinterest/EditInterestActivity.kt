/*
 * Shows the topics from EditInterestViewModel in a grid and lets the stored user follow or
 * unfollow one by tapping it. On create it reads the user, binds the layout and sets a shimmer
 * placeholder grid beside the real one. It then observes the topics LiveData and shows a
 * disconnection banner when offline. Topic data lives in interestData, which LandingPageAdapter
 * reads, so the list is refilled in place and the adapter notified. A tap sends the full new
 * follow list to the server, and the topic's local state flips only after a successful response.
 */
package vn.belvirio.vntin.screens.main.account.editinterest

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.TopicsResponse
import vn.belvirio.vntin.databinding.ActivityEditInterestsBinding
import vn.belvirio.vntin.databinding.ItemLandingPageBinding
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.landingpage.adapters.LandingPageAdapter
import vn.belvirio.vntin.screens.main.landingpage.adapters.ShimmerLandingPageAdapter
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.showErrorMessage

class EditInterestActivity : BaseActivity<EditInterestViewModel>() {
    private lateinit var binding: ActivityEditInterestsBinding

    @Inject
    lateinit var editInterestViewModel: EditInterestViewModel
    lateinit var landingPageAdapter: LandingPageAdapter
    var user: User? = null
    var interestData: ArrayList<Topic> = ArrayList<Topic>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_interests)

        // user must be set before loadInterests and any tap, since both use user!!.
        user = editInterestViewModel.getUser()
        initBinding()
        initView()
        initInterestsGridView()
        loadInterests()
        checkConnection()
    }

    private fun checkConnection() {
        if (!Utils.getConnectionStatus(this@EditInterestActivity)) {
            binding.layoutDisconnection.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initInterestsGridView() {
        val categoryGridView = binding.categoryGridView
        val shimmerGridView = binding.shimmerGridView
        landingPageAdapter = LandingPageAdapter(this, interestData)

        // shimmer effect
        val data = java.util.ArrayList<Int>()
        // 0..20 is inclusive, giving 21 placeholder cells.
        for (i in 0..20) {
            data.add(i)
        }
        val shimmerLandingPageAdapter = ShimmerLandingPageAdapter(this, data)
        shimmerGridView.adapter = shimmerLandingPageAdapter

        // set real adapter for grid view
        categoryGridView.adapter = landingPageAdapter
        categoryGridView.onItemClickListener = onInterestItemClick
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_interests)
    }

    override fun getViewModel(): EditInterestViewModel {
        return editInterestViewModel
    }

    private fun loadInterests() {
        editInterestViewModel.getInterests(user!!.id)
            .observe(this, object : Observer<TopicsResponse?> {
                override fun onChanged(topicsResponse: TopicsResponse?) {
                    // A null response leaves the shimmer showing and the old data in place.
                    if (topicsResponse != null) {
                        binding.parentShimmerLayout.visibility = View.GONE
                        // Clearing and refilling the same list keeps the adapter's reference to it
                        // valid.
                        interestData.clear()
                        interestData.addAll(topicsResponse.data)
                        landingPageAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Runs when connectivity returns: it hides the banner and requests the topics again, so a load
     * that failed while offline is retried.
     */
    override fun handleOnlineEvent() {
        super.handleOnlineEvent()
        binding.layoutDisconnection.visibility = View.GONE
        loadInterests()
    }

    private val onInterestItemClick = AdapterView.OnItemClickListener { parent, clickedView, position, id ->
        if (!Utils.getConnectionStatus(this@EditInterestActivity)) {
            Toast.makeText(
                this@EditInterestActivity,
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return@OnItemClickListener
        }
        // The request carries the full set of followed ids, not only the clicked one, so it is
        // rebuilt from interestData on every tap.
        val selectedTopics = ArrayList<Topic>()
        for (topic in interestData) {
            if (topic.isFollowed) {
                selectedTopics.add(topic)
            }
        }
        val idList = ArrayList<Int>()
        for (topic in selectedTopics) {
            idList.add(topic.id)
        }
        val topic: Topic = parent.getItemAtPosition(position) as Topic
        // Example: with followed ids [3, 7], tapping an unfollowed item whose adapter id is 5
        // sends [3, 7, 5], while tapping a followed item with id 7 sends [3]. remove here takes
        // the element, not an index.
        if (topic.isFollowed) {
            idList.remove(id.toInt())
        } else {
            idList.add(id.toInt())
        }
        val idsRequest = IdsRequest(idList)
        editInterestViewModel.setInterests(user!!.id, idsRequest)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // An HTTP error is reported as a failure and leaves the follow state as the
                    // server still has it.
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    // The item view's tag holds its binding; a null tag skips the icon update and
                    // leaves it to the adapter refresh.
                    val binding = clickedView.tag as ItemLandingPageBinding?
                    topic.isFollowed = !topic.isFollowed
                    landingPageAdapter.notifyDataSetChanged()
                    if (topic.isFollowed) {
                        binding?.selectedIcon?.visibility = View.VISIBLE
                    } else {
                        binding?.selectedIcon?.visibility = View.GONE
                    }
                }

                // Network failures and HTTP errors both end here, with the follow state unchanged.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showErrorMessage(this@EditInterestActivity, getString(R.string.network_error))
                }
            })
    }
}
