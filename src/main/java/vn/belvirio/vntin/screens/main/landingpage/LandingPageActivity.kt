/*
 * Runs the first-launch screen where the user picks topics of interest before reaching the main
 * screen. onCreate binds the layout and sets up the grid, then, when online, checks permissions.
 * That check leads to createUserFromApi and loadInterests, which fill interestData. Taps on the
 * grid toggle each topic's isFollowed flag, update the count text, and enable the finish button
 * once enough topics are followed. Finish sends the followed ids and skip sends nothing. Both then
 * mark the first launch done and open MainActivity. interestData is the list the adapter shows, so
 * it is always changed in place and followed by notifyDataSetChanged.
 */
package vn.belvirio.vntin.screens.main.landingpage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import retrofit2.Call
import retrofit2.Callback
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiObject.Responses.UserResponse
import vn.belvirio.vntin.databinding.ActivityLandingPageBinding
import vn.belvirio.vntin.databinding.ItemLandingPageBinding
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.landingpage.adapters.LandingPageAdapter
import vn.belvirio.vntin.screens.main.landingpage.adapters.ShimmerLandingPageAdapter
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.Utils
import javax.inject.Inject

class LandingPageActivity : BaseActivity<LandingPageViewModel>() {

    private lateinit var binding: ActivityLandingPageBinding

    private lateinit var landingPageAdapter: LandingPageAdapter

    @Inject
    lateinit var landingPageViewModel: LandingPageViewModel

    /**
     * The adapter is given this exact list instance, so loadInterests clears and refills it
     * instead of assigning a new list; replacing it would leave the grid showing the old list.
     */
    var interestData: ArrayList<Topic> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_landing_page)

        initBinding()

        // Must run after initBinding, because it reads views from binding.
        initInterestsGridView()

        // validate internet status
        if (Utils.getConnectionStatus(this)) {
            requestPermission()
            binding.noInternet.visibility = View.GONE
        } else {
            // Offline start skips permissions and loading entirely; handleOnlineEvent retries once
            // a connection returns.
            binding.noInternet.visibility = View.VISIBLE
        }
    }

    private fun initInterestsGridView() {
        binding.categoryGridView.adapter = LandingPageAdapter(this, interestData)
        landingPageAdapter = binding.categoryGridView.adapter as LandingPageAdapter

        binding.categoryGridView.setOnItemClickListener(onInterestItemClick)

        // Placeholder list of 21 items (0..20 inclusive) that fills the shimmer grid until topics
        // arrive and loadInterests hides it.
        binding.shimmerGridView.adapter = ShimmerLandingPageAdapter(this, arrayListOf<Int>().also { list -> for (i in 0..20) {list.add(i)}})
    }

    private val onInterestItemClick = AdapterView.OnItemClickListener { adapterView, view, pos, _ ->

        val interest = adapterView.getItemAtPosition(pos) as Topic
        // The tag is cast as nullable, so a view without a binding skips the icon update and
        // relies only on the adapter refresh.
        val itemBinding = view.tag as ItemLandingPageBinding?
        interest.isFollowed = !interest.isFollowed
        landingPageAdapter.notifyDataSetChanged()

        if (interest.isFollowed) itemBinding?.selectedIcon?.visibility = View.VISIBLE
        else itemBinding?.selectedIcon?.visibility = View.GONE

        // The count is recomputed from the whole list on every tap; with three followed topics the
        // text becomes "3 " plus topic_low, and the button is enabled when 3 is at least
        // MIN_INTEREST.
        val selectedInterests =  interestData.filter { topic -> topic.isFollowed }
        val selectedNum = selectedInterests.size
        binding.selectedItems = createSelectedInterestsText(selectedNum)
        binding.enabled = selectedNum >= Constants.MIN_INTEREST
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_page)

        binding.finishButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only followed topic ids are sent; Retrofit calls onResponse for any HTTP reply,
                // error codes included, so any reply marks the first launch done and opens the
                // main screen.
                landingPageViewModel.setInterests(IdsRequest(interestData.filter { topic -> topic.isFollowed }.map { topic -> topic.id }))
                    .enqueue(object : Callback<Void> {

                        override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                            landingPageViewModel.setFirstTimeLaunch()
                            startMainScreen()
                        }

                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            // A failure while still online shows nothing, and the user stays on
                            // this screen.
                            if (!Utils.getConnectionStatus(this@LandingPageActivity)) {
                                NewToast.showToast(this@LandingPageActivity, getString(R.string.no_internet_connection))
                            }
                        }
                    })
            }
        })

        binding.skipTextview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Skipping leaves the server's interests untouched but still marks the first
                // launch done, as finishing does.
                landingPageViewModel.setFirstTimeLaunch()
                startMainScreen()
            }
        })

        // Starts the count text at zero through the default argument.
        binding.selectedItems = createSelectedInterestsText()
    }

    private fun createSelectedInterestsText(selectedNum: Int = 0) : String? {
        return "$selectedNum ${resources.getString(R.string.topic_low)}"
    }

    fun startMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so back from MainActivity does not
        // return here.
        finish()
    }

    override fun getViewModel(): LandingPageViewModel = landingPageViewModel

    private fun loadInterests() {
        // A null response is ignored, which leaves the shimmer visible and the list empty.
        landingPageViewModel.getInterests().observe(this, Observer {
            if (it != null) {
                binding.parentShimmerLayout.visibility = View.GONE
                interestData.clear()
                interestData.addAll(it.data)
                landingPageAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun handleOnlineEvent() {

        // Reloads only when no topics have been loaded yet, so reconnecting after a successful
        // load does not refetch.
        if(interestData.size == 0) {
            requestPermission()
            binding.noInternet.visibility = View.GONE
        }

        super.handleOnlineEvent()
    }

    private fun requestPermission() {
        // Request for user permissions
        // Call when this permissions wasn't granted by user
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.INTERNET)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_WIFI_STATE)
            != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE), 1)
        } else {
            // At least one of the permissions is already granted
            createUserFromApi()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResult: IntArray) {
        when (requestCode) {
            1 -> {
                // Only the first result, INTERNET, decides the outcome; any other case ends the
                // process.
                if ((grantResult.isNotEmpty() && grantResult[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission has been granted by user
                    createUserFromApi()
                } else {
                    System.exit(1)
                }
            }
        }
    }

    private fun createUserFromApi() {

        // The stored user must already exist; without it this throws before any request is made.
        if(landingPageViewModel.store.user == null) {
            throw NullPointerException()
        }

        // Any id other than this fixed string loads topics at once. A matching id first creates a
        // user, stores the returned data, and then loads topics. createUser may return null, in
        // which case nothing is observed.
        if (landingPageViewModel.store.user!!.id != "1a4ec274-e6cd-4180-86ea-67134692336a") loadInterests()
        else {
            val createdUser = landingPageViewModel.createUser()
            createdUser?.observe(this, object :
                Observer<UserResponse> {
                override fun onChanged(it: UserResponse?) {
                    if (it != null) {
                        landingPageViewModel.store.user = it.data
                        loadInterests()
                    }
                }
            })
        }
    }

}
