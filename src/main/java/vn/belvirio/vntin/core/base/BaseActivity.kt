/*
 * Base for activities that take their ViewModel from the subclass and show a toast when
 * connectivity changes. A NetworkChangeReceiver is registered for connectivity broadcasts while
 * the activity is resumed and unregistered when it pauses. The receiver calls back into
 * handleOnlineEvent or handleOfflineEvent. onCreate resets statusNetwork to empty, so the first
 * callback after that only records the state. A toast appears only when the state flips between
 * online and offline.
 */
package vn.belvirio.vntin.core.base

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.ViewModel
import dagger.android.support.DaggerAppCompatActivity
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.managers.broadcast.NetworkChangeReceiver
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.NewToast

abstract class BaseActivity<T : ViewModel> : DaggerAppCompatActivity(), NetworkChangeReceiver.OnNetworkChangeListener {

    companion object {
        /**
         * This value lives in the companion, so every subclass shares it, and the last state
         * recorded by any activity decides whether the next activity shows a toast.
         */
        var statusNetwork = ""
    }

    private var viewModel: T? = null
    private var mNetworkReceiver = NetworkChangeReceiver()


    abstract fun getViewModel(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModel ?: getViewModel()

        mNetworkReceiver.setOnNetworkChangeListener(this)

        statusNetwork = ""

    }

    override fun handleOnlineEvent() {
        if(statusNetwork == Constants.STATE_OFFLINE){
            NewToast.showToast(this, getString(R.string.connected))
        }

        statusNetwork = Constants.STATE_ONLINE
    }

    override fun handleOfflineEvent() {
        if(statusNetwork == Constants.STATE_ONLINE){
            NewToast.showToast(this, getString(R.string.no_internet_connection))
        }

        statusNetwork = Constants.STATE_OFFLINE
    }

    override fun onResume() {
        super.onResume()

        registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()

        unregisterReceiver(mNetworkReceiver)
    }

}
