package vn.belvirio.vntin

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    @Before
    fun host() = AppHarness.host()

    @Test
    fun firstLaunchCreatesTheUserAndOpensTheLandingPage() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = AppHarness.nextStarted()!!
        assertEquals(LandingPageActivity::class.java.name, next.component!!.className)
        assertTrue(AppHarness.waitUntil { store.user?.id != "1a4ec274-e6cd-4180-86ea-67134692336a" })
        assertTrue(store.user!!.id.isNotEmpty())
    }

    @Test
    fun offlineFirstLaunchOpensOneLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))  // sticky, as a device sends it
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(LandingPageActivity::class.java.name, AppHarness.nextStarted()!!.component!!.className)
        AppHarness.waitUntil(2.0) { false }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun laterLaunchOpensMainWithTheForYouTab() {
        store.user = User("u-later", "", "", "")
        store.setFirstTimeLaunch()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = AppHarness.nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_nav)
        assertEquals(R.id.navigation_news, nav.selectedItemId)
        val page = main.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(page is NewsFragment)
    }
}
