/*
 * Decides which screen follows the splash, first creating a user account where needed. When no
 * user is stored, or the stored user carries the fixed placeholder id, it stores that placeholder,
 * checks network permissions before asking the view model to create the account, and schedules a
 * timer task that routes after Constants.DEFAULT_DELAY. Any other stored user routes at once. The
 * route is the main page unless the store reports a first launch, which picks the landing page. An
 * offline event cancels the pending timer task and routes straight away.
 */
package vn.belvirio.vntin.screens.splashscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.databinding.ActivitySplashPageBinding
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity
import vn.belvirio.vntin.utils.Constants

class SplashScreenActivity : BaseActivity<SplashScreenViewModel>() {

    private lateinit var binding: ActivitySplashPageBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: SplashScreenViewModel
    /**
     * Set only on the placeholder path and null when routing happened at once, so in
     * handleOfflineEvent the cancel check yields null rather than false and routing goes on.
     */
    private var routeTask: TimerTask? = null

    override fun getViewModel(): SplashScreenViewModel {
        // The viewModel field is assigned only here, so initApplication and every other method
        // that reads it depends on this call having already run.
        viewModel = ViewModelProviders.of(this, factory).get(SplashScreenViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_page)
        initBinding()
        initApplication()
    }

    private fun createUserFromApi(){
        // createUser returns null when the stored id differs from the fixed one, so nothing is
        // observed in that case. The timer may finish this screen before the answer comes, so the
        // answer is observed beyond it and the created user is still stored.
        viewModel.createUser()?.observeForever(Observer {
            if(it != null){
                viewModel.store.user = it.data
            }
        })
    }

    private fun initBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_page)
    }

    private fun initApplication(){
        // Example: a fresh install with no stored user, or a user still holding the fixed id,
        // takes this path; any other stored id means the account exists.
        if(viewModel.store.user?.id == "1a4ec274-e6cd-4180-86ea-67134692336a" || viewModel.store.user == null){
            // The view model's createUser reads store.user with !! and fetches only for this fixed
            // id, so the placeholder must be stored before requestPermission runs.
            viewModel.store.user = User("1a4ec274-e6cd-4180-86ea-67134692336a", "", "", "")
            requestPermission()
            val timer = Timer()
            routeTask = object : TimerTask() {
                override fun run() {
                    // The launch flag is read when the timer fires, on the timer's own thread, not
                    // when the task is scheduled.
                    if(!viewModel.isFirstTimeLaunch()){
                        navigateToMainPage()
                    }else{
                        navigateToLandingPage()
                    }
                }
            }.also { timer.schedule(it, Constants.DEFAULT_DELAY) }
        }else{
            if(!viewModel.isFirstTimeLaunch()){
                navigateToMainPage()
            }else{
                navigateToLandingPage()
            }
        }
    }

    private fun navigateToMainPage(){
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun navigateToLandingPage(){
        startActivity(Intent(this, LandingPageActivity::class.java))
        finish()
    }

    private fun requestPermission(){
        if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED){
            // Request code 1 is the one onRequestPermissionsResult matches, and the account is
            // only created from there once the answer arrives.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE), 1)
        }else{
            createUserFromApi()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            1 -> {
                // Only the first result, which belongs to INTERNET, is checked; an empty array
                // means the request was cancelled and is treated as a denial.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    createUserFromApi()
                }else{
                    System.exit(1)
                }
                return
            }
        }
    }

    /**
     * When offline, this routes to the main or landing page straight away, without creating an
     * account. Only one of this route and the timer's starts the next screen.
     */
    override fun handleOfflineEvent() {
        super.handleOfflineEvent()
        // cancel() returns false once the timer task has already run or been cancelled, and in
        // that case this route is skipped.
        if (routeTask?.cancel() == false) return
        if(!viewModel.isFirstTimeLaunch()){
            navigateToMainPage()
        }else{
            navigateToLandingPage()
        }
    }

}
