/*
 * Shows short toasts, but at most one per DEFAULT_INTERVAL_TOAST (3000 ms) across the whole app,
 * because the time of the last shown toast lives in a shared companion field.
 */
package vn.belvirio.vntin.utils

import android.content.Context
import android.os.SystemClock
import android.widget.Toast

class NewToast {
    companion object {
        var lastTimeShowToast = 0L
        fun showToast(context: Context, message: String) {
            // elapsedRealtime does not follow wall-clock changes; a call 2000 ms after the last
            // toast is simply dropped, not queued.
            if (SystemClock.elapsedRealtime() - lastTimeShowToast < Constants.DEFAULT_INTERVAL_TOAST) {
                return
            }
            lastTimeShowToast = SystemClock.elapsedRealtime()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
