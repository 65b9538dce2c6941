/*
 * Checks the splash screen's routing and user creation against the news server under Robolectric.
 * Each test starts from host() and uses a PreStore over the app's preferences to seed or read the
 * stored user and the launch flag. @After points vntin.api.url back at the server and stops any
 * slow proxy, since slowServer repoints the URL. A first launch must reach the landing page, and a
 * later one MainActivity on its news tab.
 */
package vn.belvirio.vntin

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.home.news.NewsFragment
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val store = PreStore(PrefManager(RuntimeEnvironment.getApplication() as Context))

    private var slow: HttpServer? = null

    @Before
    fun host() = AppHarness.host()

    @After
    fun restore() {
        System.setProperty("vntin.api.url", AppHarness.server.apiUrl())
        slow?.stop(0)
    }

    @Test
    fun firstLaunchCreatesTheUserAndOpensTheLandingPage() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = AppHarness.nextStarted()!!
        assertEquals(LandingPageActivity::class.java.name, next.component!!.className)
        // The stored id must change from the value PLACEHOLDER holds. The wait covers an answer
        // that lands after the landing page intent.
        assertTrue(AppHarness.waitUntil { store.user?.id != "1a4ec274-e6cd-4180-86ea-67134692336a" })
        assertTrue(store.user!!.id.isNotEmpty())
    }

    @Test
    fun offlineFirstLaunchOpensOneLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        // Clears the active network, so connectivity checks report offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))  // sticky, as a device sends it
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(LandingPageActivity::class.java.name, AppHarness.nextStarted()!!.component!!.className)
        // Idles two seconds so any further start has time to be queued, then asserts that none
        // was.
        AppHarness.waitUntil(2.0) { false }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun accountCreatedAfterTheSplashClosedIsStored() {
        // With PLACEHOLDER's id stored and the launch flag cleared, the test expects the app's
        // account request to replace that id.
        store.user = User(PLACEHOLDER, "", "", "")
        store.setFirstTimeLaunch()
        // Every answer now takes two seconds, so MainActivity starts before the server replies.
        slowServer()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, AppHarness.nextStarted()!!.component!!.className)
        splash.pause().stop().destroy()  // the finished splash screen goes, as on a device
        // The 10 s default outlasts the two-second delay. The new id must be stored even though
        // the splash that asked for it is already destroyed.
        assertTrue(AppHarness.waitUntil { store.user!!.id != PLACEHOLDER })
    }

    @Test
    fun laterLaunchOpensMainWithTheForYouTab() {
        // A real id and a cleared launch flag make this a later launch.
        store.user = User("u-later", "", "", "")
        store.setFirstTimeLaunch()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = AppHarness.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_nav)
        assertEquals(R.id.navigation_news, nav.selectedItemId)
        // single throws unless exactly one fragment is visible, and that fragment must be a
        // NewsFragment.
        val page = main.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(page is NewsFragment)
    }

    /** The stand-in behind a server that takes two seconds to answer. */
    private fun slowServer() {
        // The handler sleeps on the server's own thread, then relays the exchange unchanged
        // through forward.
        slow = AppHarness.goBetween { Thread.sleep(2000); AppHarness.forward(it) }
    }

    private companion object {
        const val PLACEHOLDER = "1a4ec274-e6cd-4180-86ea-67134692336a"
    }
}
