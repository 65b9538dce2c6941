/*
 * Small device helpers for connectivity, the soft keyboard and the time stamps of recent searches.
 * convertDateToString and sortListByDate share DATE_FORMAT and Locale.US, so a stamp written by
 * one parses in the other with ASCII digits whatever the device language.
 */
package vn.belvirio.vntin.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import vn.belvirio.vntin.models.RecentSearchItem

object Utils {

    private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

    @Suppress("DEPRECATION")
    fun getConnectionStatus(context: Context): Boolean {
        // A missing service and the lack of an active network both count as offline. Only a
        // connected active network gives true.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun showKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view in the activity has focus.
        activity.currentFocus?.let { manager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    fun closeKeyboard(context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only an Activity supplies a window token, so any other context returns without hiding
        // the keyboard. With no focused view, the decor view's token is used.
        val view = (context as? Activity)?.let { it.currentFocus ?: it.window.decorView } ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The time of a recent search, in the form sortListByDate reads. */
    fun convertDateToString(): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date())

    /** Sorts the recent searches in place, newest first. */
    fun sortListByDate(arrayListRecentSearch: ArrayList<RecentSearchItem>) {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        // Sorts on the parsed epoch millis, so a stamp at 10:00 comes before one at 09:00 of the
        // same day. sortByDescending is stable, so equal stamps keep their stored order.
        arrayListRecentSearch.sortByDescending { format.parse(it.time)?.time ?: 0L }
    }
}
