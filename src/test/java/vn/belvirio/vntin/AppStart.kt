/*
 * Walks the app's screens from the splash activity onward, one activity at a time, printing and
 * screenshotting each. Each step idles two seconds so the screen can fill, reports it, then waits
 * up to three seconds for an intent the screen starts. It builds the next activity from that
 * intent, and the walk ends at the first screen that starts nothing.
 */
package vn.belvirio.vntin

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity

/**
 * The program's start (README): the host's part under Robolectric. Starts the news server's stand-in,
 * launches the launcher activity, runs the looper, follows each activity the app starts, and for each
 * screen prints its class and title and writes target/screens/NAME.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppHarness.host()
        println("news server stand-in at ${AppHarness.server.apiUrl()}")
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        while (true) {
            // Two seconds of looper and wall time, so network answers reach the screen before it
            // is drawn.
            AppHarness.waitUntil(2.0) { false }
            report(activity)
            // Taking the intent off the queue here means each started activity is followed once.
            val next = AppHarness.nextStarted(3.0) ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    private fun report(activity: Activity) {
        // Falls back to the activity title when the screen is not an AppCompat one, or when its
        // action bar or that bar's title is null.
        val title = (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.title ?: activity.title
        val file = AppHarness.screenshot(activity, activity.javaClass.simpleName)
        println("screen: ${activity.javaClass.name} title: $title screenshot: $file")
    }
}
