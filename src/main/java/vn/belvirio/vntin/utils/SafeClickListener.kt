/*
 * Wraps a click handler so that a click arriving within DEFAULT_INTERVAL (600 ms) of the last
 * accepted click is ignored.
 */
package vn.belvirio.vntin.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {

    /**
     * The field is shared by every instance, so a click accepted on one view also blocks clicks on
     * every other view for 600 ms.
     */
    companion object{
        var lastTimeClicked = 0L
    }

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < Constants.DEFAULT_INTERVAL) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }

}
