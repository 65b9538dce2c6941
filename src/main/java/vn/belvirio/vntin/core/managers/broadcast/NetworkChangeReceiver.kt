/*
 * Turns connectivity broadcasts into online or offline callbacks. Each onReceive asks
 * Utils.getConnectionStatus for the current state and calls the matching method on the listener.
 * The listener must be set through setOnNetworkChangeListener before the first broadcast arrives.
 */
package vn.belvirio.vntin.core.managers.broadcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import vn.belvirio.vntin.utils.Utils

class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Holds one listener; a later setOnNetworkChangeListener call replaces the previous one
     * instead of adding to it.
     */
    private lateinit var listener: OnNetworkChangeListener
    private var TAG = NetworkChangeReceiver::class.java.simpleName

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context:Context, intent: Intent) {
        // No previous state is stored, so a callback fires on every broadcast, even when
        // connectivity has not changed.
        try{
            if(Utils.getConnectionStatus(context)){
                listener.handleOnlineEvent()
                Log.d(TAG,"onReceive handleOnlineEvent()")
            }else{
                listener.handleOfflineEvent()
                Log.d(TAG,"onReceive handleOfflineEvent()")
            }
        }catch (e:NullPointerException){
            e.printStackTrace()
        }
    }

    fun setOnNetworkChangeListener(onNetworkChangeListener: OnNetworkChangeListener) {
        listener = onNetworkChangeListener
    }

    interface OnNetworkChangeListener {
        fun handleOnlineEvent()
        fun handleOfflineEvent()
    }
}
