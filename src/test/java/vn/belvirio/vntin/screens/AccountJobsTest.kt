/*
 * Drives the Account tab and the screens it opens through real activities that Robolectric builds,
 * against the shared news server. Each test gets a new random user id stored as a returning user
 * and seeds the server through a direct ApiService client. It then acts through the helpers at the
 * end and reads the outcome both from the views and back from the server. Time moves only through
 * idle and waitUntil, and pause advances the system clock before each tap. Some tests point
 * vntin.api.url at a proxy or at a path that answers 404, and @After points it back.
 */
package vn.belvirio.vntin.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import vn.belvirio.vntin.AppHarness
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.dagger.modules.NetworkModule
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.ApiObject.Requests.UserHistoryRequest
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.account.AccountFragment
import vn.belvirio.vntin.screens.main.account.LoginFragment
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivity
import vn.belvirio.vntin.screens.main.feedback.FeedbackActivity
import vn.belvirio.vntin.screens.main.termpolicy.TermPolicyActivity
import vn.belvirio.vntin.utils.EventMessage
import java.time.Duration
import java.util.UUID

/** The Account tab's jobs through the real screens, the Dagger graph and the news server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreStore(PrefManager(app))
    /**
     * A random id per test keeps bookmarks, history, topics and feedback apart from other tests,
     * since the server lives for the whole run.
     */
    private val userId = "u-" + UUID.randomUUID()
    /**
     * A client outside the screens, used to seed the server and to read back what the screens did.
     * Being lazy, it is built inside a test after host() has run.
     */
    private val api by lazy { NetworkModule().let { it.provideApiService(it.provideRetrofit()) } }
    /**
     * Set by accountTab, or directly by the tests that build their own MainActivity.
     */
    private lateinit var main: MainActivity
    /**
     * The tab's fragment as found by tag; after a recreate it has to be looked up again.
     */
    private lateinit var page: AccountFragment

    @Before
    fun host() {
        AppHarness.host()
        // Stored before any screen is built, so every screen sees this user. Clearing the launch
        // flag makes the run a later launch.
        store.user = User(userId, "", "", "")
        store.setFirstTimeLaunch()
    }

    @After
    fun reset() {
        // The sign-in test account and profile are set through static calls, so they are cleared
        // here to keep them out of the next test.
        GoogleSignIn.setTestAccount(null)
        LoginManager.setTestProfile(null)
        // Tests that use goBetween or the 404 path leave the property pointing elsewhere.
        System.setProperty("vntin.api.url", AppHarness.server.apiUrl())
    }

    @Test
    fun googleSignInShowsTheProfileAndTakesTheServersUser() {
        // The server already holds user u-known linked to the sign-in id used below, so signing in
        // must adopt the server's user.
        api.createUser(Account("u-known", googleID = "g-lan")).blockingGet()
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-lan", "Lan Nguyen", "lan@example.com", null))
        accountTab()
        signIn(R.id.btn_login_google_fake)
        // The sign-in screen itself never runs; an OK result is handed back for the intent the tab
        // started.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // The stored id switches from this test's own id to u-known.
        assertTrue(AppHarness.waitUntil { store.user!!.id == "u-known" })
        assertEquals("Lan Nguyen", text(R.id.tv_login_title))
        // The sign-in button hides once the user is signed in.
        assertEquals(View.GONE, view(R.id.btn_login).visibility)
        assertEquals("g-lan", store.account!!.googleID)
        AppHarness.screenshot(main, "account-google")
    }

    @Test
    fun facebookSignInShowsTheProfileAndIsPostedToTheServer() {
        // The login SDK's test profile supplies an id, a name, an email and a picture URL on the
        // news server's images route, built from apiUrl.
        LoginManager.setTestProfile(JSONObject("""{"id":"fb-9","name":"Minh Tran","email":"minh@example.com",
            "picture":{"data":{"url":"${AppHarness.server.apiUrl().replace("/api/", "/images/cc6633.png")}"}}}"""))
        accountTab()
        signIn(R.id.btn_login_facebook_fake)
        // Waits for the profile's email to reach the stored user.
        assertTrue(AppHarness.waitUntil { store.user!!.email == "minh@example.com" })
        // The stored user keeps this test's id and takes its name and email from the profile, so
        // no server user replaced it.
        assertEquals(User(userId, "Minh Tran", "minh@example.com", ""), store.user)
        assertEquals("Minh Tran", text(R.id.tv_login_title))
        assertEquals("fb-9", store.account!!.facebookId)
        AppHarness.waitUntil(2.0) { false }  // the avatar comes from the server
        AppHarness.screenshot(main, "account-facebook")
    }

    @Test
    fun signOutAfterTheConfirmation() {
        // A stored account makes the tab open already signed in and showing its display name.
        store.account = Account(userId, "Lan Nguyen", "", "", "", "g-lan")
        accountTab()
        assertEquals("Lan Nguyen", text(R.id.tv_login_title))
        tap(view(R.id.btn_logout))
        // Sign-out happens only through the positive button of the confirmation dialog.
        positive()
        AppHarness.screenshot(main, "account-signed-out")
        assertEquals(View.VISIBLE, view(R.id.btn_login).visibility)
        assertEquals(View.GONE, view(R.id.btn_logout).visibility)
        assertNull(store.account)
    }

    @Test
    fun cancelledSignInsLeaveTheTabSignedOut() {
        accountTab()
        signIn(R.id.btn_login_google_fake)
        // Cancelling returns RESULT_CANCELED for the sign-in intent. The second sign-in below runs
        // with no test profile set.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        tap(view(R.id.btn_login))
        tap(page.loginFragment.view!!.findViewById(R.id.btn_login_facebook_fake))
        idle()
        // The title stays at the default login_title text.
        assertEquals(app.getString(R.string.login_title), text(R.id.tv_login_title))
        assertEquals(View.VISIBLE, view(R.id.btn_login).visibility)
        assertNull(store.account)
    }

    @Test
    fun theTabKeepsItsSignInWhenItsViewIsRebuilt() {
        LoginManager.setTestProfile(JSONObject("""{"id":"fb-9","name":"Minh Tran"}"""))
        accountTab()
        // as on the back stack: the view goes and comes back, the fragment stays
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        // attach builds a new view, and the sign-in below must reach that view rather than the old
        // one.
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        signIn(R.id.btn_login_facebook_fake)
        // text reads through page.view, which is now the rebuilt view.
        assertTrue(AppHarness.waitUntil { text(R.id.tv_login_title) == "Minh Tran" })
    }

    @Test
    fun theSignInDialogWorksAfterARotation() {
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-lan", "Lan Nguyen", "lan@example.com", null))
        // The controller is kept so recreate can rebuild the activity as a rotation would.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.navigation_account
        idle()
        tap(main.findViewById(R.id.btn_login))
        idle()
        // Recreates while the login dialog is showing, so the fragment manager restores the dialog
        // into the new activity.
        screen.recreate()
        main = screen.get()
        idle()
        // The old AccountFragment went with the old activity, so the tab is looked up again by
        // TAG_FRAGMENT.
        page = main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT") as AccountFragment
        // single fails if the rebuild left no LoginFragment or more than one.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        tap(dialog.view!!.findViewById(R.id.btn_login_google_fake))
        // The result goes to the new activity, which must route it to the restored tab.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertTrue(AppHarness.waitUntil { text(R.id.tv_login_title) == "Lan Nguyen" })
        assertEquals("g-lan", store.account!!.googleID)
    }

    @Test
    fun anEmptyBookmarksListFillsAndRefreshesCleanly() {
        accountTab()
        val list = open(R.id.btn_bookmarks_setting, GeneralArticlesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.new_article_list)
        // bookmark_status is the list's empty-state view.
        val empty = list.findViewById<View>(R.id.bookmark_status)
        // With no bookmarks, the empty view must appear once the first load returns.
        assertTrue(AppHarness.waitUntil { empty.visibility == View.VISIBLE })
        // a bookmark made on another screen reaches the list
        api.createUserBookmarks(UserHistoryRequest(userId, 1001)).execute()
        // Posts the server's only bookmark on the activity's bus as a Bookmark event. No reload
        // happens, so the count of 1 checked next comes from the event alone.
        list.bus.post(ArticleEvent(EventMessage.Bookmark, api.fetchBookmarkedArticles(userId, 1, 10).blockingGet().body()!!.data[0]))
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)
        // Once there is a row, the list's over-scroll mode becomes OVER_SCROLL_IF_CONTENT_SCROLLS.
        assertEquals(View.OVER_SCROLL_IF_CONTENT_SCROLLS, rows.overScrollMode)
        idle()
        AppHarness.screenshot(list, "bookmark-added")

        (1002..1010).forEach { api.createUserBookmarks(UserHistoryRequest(userId, it)).execute() }
        // The ten bookmarks now on the server must replace the single row, not add to it: ten
        // rows, not eleven.
        refresh(list)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 10 })
        idle()
        // the list is scrolled while the next refresh is on its way
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 400)
        refresh(list)
        // The scroll lands before the refresh's answer, and the list must still hold exactly ten
        // rows once the answer is applied.
        rows.scrollBy(0, 5000)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 10 })
    }

    @Test
    fun bookmarksListRefreshDeleteOneAndAll() {
        // execute runs each call synchronously, so all three bookmarks exist before the tab opens.
        listOf(1001, 1002, 1003).forEach { api.createUserBookmarks(UserHistoryRequest(userId, it)).execute() }
        accountTab()
        val list = open(R.id.btn_bookmarks_setting, GeneralArticlesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.new_article_list)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 3 })
        AppHarness.screenshot(list, "bookmarks")
        api.createUserBookmarks(UserHistoryRequest(userId, 1004)).execute()
        // 1004 was added after the list loaded, so only the refresh can show it.
        refresh(list)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 4 })

        // The first row is the newest bookmark, 1004, so the server is left with 1003, 1002 and
        // 1001 in that newest-first order.
        deleteFirstRow(rows)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 3 })
        assertEquals(listOf(1003, 1002, 1001), api.fetchBookmarkedArticles(userId, 1, 10).blockingGet().body()!!.data.map { it.id })
        // The delete-all menu item asks for confirmation first, and positive accepts it.
        shadowOf(list).clickMenuItem(R.id.action_delete_all)
        positive()
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 0 })
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.bookmark_status).visibility)
        assertTrue(api.fetchBookmarkedArticles(userId, 1, 10).blockingGet().body()!!.data.isEmpty())
    }

    @Test
    fun bookmarkDeletedWhileItsRowScrollsAwayIsTheOneThatGoes() {
        (1001..1010).forEach { api.createUserBookmarks(UserHistoryRequest(userId, it)).execute() }
        accountTab()
        val list = open(R.id.btn_bookmarks_setting, GeneralArticlesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.new_article_list)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 10 })
        // measure(0, 0) is an unspecified spec, and the 600 px tall layout binds only the first
        // few rows.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 600)
        // Deletes row 0, the newest bookmark 1010. The dialog is confirmed without idling, so the
        // request is still out when the list scrolls.
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.delete_button))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        rows.scrollBy(0, 5000)  // before the server's answer comes
        idle()
        // The server lost only 1010, the article tapped, even though row 0's holder was recycled
        // by the scroll before the answer came.
        assertEquals((1001..1009).toList(), api.fetchBookmarkedArticles(userId, 1, 10).blockingGet().body()!!.data.map { it.id }.sorted())
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 9 })
        // A 20000 px tall layout binds every row, so the walk below sees all of them.
        rows.layout(0, 0, 1080, 20000)
        // The test reads each row's NewsArticle from its views' tags. distinct folds several views
        // of one row into one id, and the ids must be exactly 1001 to 1009.
        assertEquals((1001..1009).toList(), all(rows).mapNotNull { it.tag as? NewsArticle }.map { it.id }.distinct().sorted())
        AppHarness.screenshot(list, "bookmark-deleted")
    }

    @Test
    fun historyListDeleteOneAndAll() {
        // blockingGet waits for each history entry, so both exist before the tab opens.
        listOf(1001, 1002).forEach { api.createUserHistory(UserHistoryRequest(userId, it)).blockingGet() }
        accountTab()
        val list = open(R.id.btn_history_setting, GeneralArticlesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.new_article_list)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 2 })
        AppHarness.screenshot(list, "history")
        // The newest entry, 1002, is the first row, which leaves only 1001 on the server.
        deleteFirstRow(rows)
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 1 })
        assertEquals(listOf(1001), api.fetchHistoryArticles(userId, 1, 10).blockingGet().body()!!.data.map { it.id })
        shadowOf(list).clickMenuItem(R.id.action_delete_all)
        positive()
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 0 })
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.history_status).visibility)
        assertTrue(api.fetchHistoryArticles(userId, 1, 10).blockingGet().body()!!.data.isEmpty())
    }

    @Test
    fun editInterestsFollowsAndUnfollowsOnTheServer() {
        accountTab()
        val screen = open(R.id.btn_customize_interest_setting, EditInterestActivity::class.java)
        val grid = screen.findViewById<GridView>(R.id.category_grid_view)
        // The server offers six topics for this user.
        assertTrue(AppHarness.waitUntil { grid.adapter.count == 6 })
        AppHarness.screenshot(screen, "interests")
        // Cell positions 2 and 4 hold topic ids 3 and 5 in the server's list, as followed() shows.
        // Unfollowing position 2 then leaves only 5.
        tapCell(grid, 2, true)
        tapCell(grid, 4, true)
        assertEquals(listOf(3, 5), followed())
        tapCell(grid, 2, false)
        assertEquals(listOf(5), followed())
    }

    @Test
    fun aTopicTheServerRefusesStaysAsItWas() {
        // Reads pass through to the news server, while the follow write gets a 500.
        val proxy = readOnly()
        // Built directly rather than opened from the tab, so the whole screen talks to the proxy.
        val screen = Robolectric.buildActivity(EditInterestActivity::class.java).setup().get()
        val grid = screen.findViewById<GridView>(R.id.category_grid_view)
        assertTrue(AppHarness.waitUntil { grid.adapter.count == 6 })
        grid.performItemClick(grid.getChildAt(2), 2, grid.adapter.getItemId(2))
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.network_error) })
        // After the 500 and its toast, the adapter's topic is still not followed.
        assertFalse((grid.adapter.getItem(2) as Topic).isFollowed)
        // The proxy is stopped here, and @After points the URL back.
        proxy.stop(0)
    }

    @Test
    fun feedbackIsSentAndThanked() {
        accountTab()
        val screen = open(R.id.btn_feedback, FeedbackActivity::class.java)
        // Non-ASCII text must reach the server intact, because feedbackOnServer compares it
        // exactly.
        screen.findViewById<EditText>(R.id.edt_feedback).setText("Thêm chủ đề khoa học")
        AppHarness.screenshot(screen, "feedback")
        tap(screen.findViewById(R.id.btn_feedback))
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedbackSucessfull) })
        // The feedback form hides after a successful send.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lnFeedback).visibility)
        assertEquals(listOf("Thêm chủ đề khoa học"), feedbackOnServer())
    }

    @Test
    fun feedbackChecksTheTextAndReportsARefusal() {
        System.setProperty("vntin.api.url", AppHarness.server.apiUrl() + "gone/")  // every route answers 404
        // Built directly, so every call the screen makes goes to the 404 routes.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val text = screen.findViewById<EditText>(R.id.edt_feedback)
        val send = screen.findViewById<View>(R.id.btn_feedback)
        // Empty text leaves the send button disabled.
        assertFalse(send.isEnabled)
        // performClick runs the click listener even on a disabled view, so this tap reaches the
        // screen's own length check and its toast.
        tap(send)
        assertEquals(app.getString(R.string.errorFeedbackLenght), ShadowToast.getTextOfLatestToast())
        // Whitespace alone still counts as empty.
        text.setText("   ")
        assertFalse(send.isEnabled)
        text.setText("Góp ý")
        assertTrue(send.isEnabled)
        tap(send)
        // A 404 gives the errorFeedback toast, and the form stays visible for another try.
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.errorFeedback) })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lnFeedback).visibility)
    }

    @Test
    fun feedbackAnsweredWithNoBodyIsThanked() {
        val server = AppHarness.goBetween { it.sendResponseHeaders(200, -1) }  // 200, no body, as for a void call
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.edt_feedback).setText("Góp ý")
        tap(screen.findViewById(R.id.btn_feedback))
        // The proxy is stopped in finally, so a failed wait does not leave it bound; @After then
        // restores the URL.
        try {
            assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedbackSucessfull) })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun termsPageLoadsTheBundledHtml() {
        accountTab()
        val screen = open(R.id.btn_terms_and_policies_setting, TermPolicyActivity::class.java)
        AppHarness.screenshot(screen, "terms")
        assertEquals(app.getString(R.string.terms_and_policies), screen.supportActionBar!!.title)
        // The WebView must load the bundled term.html asset, and that asset must exist and contain
        // html.
        assertEquals("file:///android_asset/term.html", shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(screen.assets.open("term.html").reader().readText().contains("<html"))
    }

    @Test
    fun rateOpensTheStoreOrElseItsWebPage() {
        accountTab()
        tap(view(R.id.btn_rate_application))
        // Robolectric does not check intents by default, so the market: intent is simply recorded
        // as started.
        assertEquals("market://details?id=vn.belvirio.vntin", AppHarness.nextStarted()!!.dataString)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=vn.belvirio.vntin"))
        // Registers a resolving activity only for the web page intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "web"; name = "Browser" } })
        shadowOf(app).checkActivities(true)  // now no store app answers market:
        // With activity checking on, starting the unresolvable market: intent throws
        // ActivityNotFoundException. The screen must then fall back to the web page intent.
        tap(view(R.id.btn_rate_application))
        assertEquals(web.dataString, AppHarness.nextStarted()!!.dataString)
    }

    @Test
    fun offlineTheAccountScreensOnlyToast() {
        listOf(1001, 1002).forEach { api.createUserBookmarks(UserHistoryRequest(userId, it)).execute() }
        accountTab()
        val list = open(R.id.btn_bookmarks_setting, GeneralArticlesActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.new_article_list)
        // Both screens load while still online, so the offline actions below act on real rows and
        // cells.
        assertTrue(AppHarness.waitUntil { rows.adapter!!.itemCount == 2 })
        val interests = open(R.id.btn_customize_interest_setting, EditInterestActivity::class.java)
        val grid = interests.findViewById<GridView>(R.id.category_grid_view)
        assertTrue(AppHarness.waitUntil { grid.adapter.count == 6 })
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { shadowOf(it).setActiveNetworkInfo(null) }
        val noNetwork = app.getString(R.string.no_internet_connection)
        // Each action would otherwise reach the network: opening the login dialog, refreshing,
        // deleting one row, deleting all and following a topic. Actions that do not go through tap
        // call pause themselves.
        val offlineActions = listOf<() -> Unit>(
            { tap(view(R.id.btn_login)) },
            { pause(); refresh(list) },
            { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.delete_button)) },
            { pause(); shadowOf(list).clickMenuItem(R.id.action_delete_all) },
            { pause(); grid.performItemClick(grid.getChildAt(2), 2, 3) })
        // Toasts and dialogs are cleared before each action, so each check sees only what that
        // action showed; no action may open a dialog.
        for (action in offlineActions) {
            ShadowToast.reset()
            ShadowDialog.reset()
            action()
            idle()
            assertEquals(noNetwork, ShadowToast.getTextOfLatestToast())
            assertNull(ShadowDialog.getLatestDialog())
        }
        // The login dialog never opened.
        assertFalse(page.loginFragment.isAdded)
        // No delete reached the server, so both bookmarks remain.
        assertEquals(2, api.fetchBookmarkedArticles(userId, 1, 10).blockingGet().body()!!.data.size)
        // No topic became followed.
        assertTrue(followed().isEmpty())
        // Opening the interests screen while offline shows its disconnected view.
        assertEquals(View.VISIBLE, open(R.id.btn_customize_interest_setting, EditInterestActivity::class.java).findViewById<View>(R.id.disconnected).visibility)
    }

    /**
     * Half a second of looper time, which is 25 steps with their real sleeps.
     */
    private fun idle() = AppHarness.waitUntil(0.5) { false }
    /**
     * Walks depth first, each view before its children, so a RecyclerView yields every row and all
     * of its descendants.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Moves the shadow system clock 4 s ahead, so the tap and toast spacing that host() starts
     * clear does not drop the next tap or toast.
     */
    private fun pause() = ShadowSystemClock.advanceBy(Duration.ofSeconds(4))
    /**
     * performClick runs after the pause.
     */
    private fun tap(v: View) = pause().also { v.performClick() }
    /**
     * Always looks in the tab's current view, so lookups follow detach, attach and recreate once
     * page is updated.
     */
    private fun view(id: Int): View = page.view!!.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun accountTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item switches tabs as a tap on the bottom bar would, and idle lets the
        // fragment transaction run.
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.navigation_account
        idle()
        // The current tab's fragment is found under the tag TAG_FRAGMENT.
        page = main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT") as AccountFragment
    }

    private fun signIn(button: Int) {
        tap(view(R.id.btn_login))
        idle()
        // The dialog's buttons live in page.loginFragment's view, not in the tab's view.
        tap(page.loginFragment.view!!.findViewById(button))
        idle()
    }

    private fun positive() {
        // The screens use either the framework AlertDialog or the AppCompat one, and each has its
        // own button lookup.
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            else -> (d as androidx.appcompat.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    private fun <T : Activity> open(button: Int, type: Class<T>): T {
        tap(view(button))
        // Robolectric only records the started intent, so the activity is built from that intent
        // to let its extras reach the screen.
        return Robolectric.buildActivity(type, AppHarness.nextStarted()!!).setup().get()
    }

    private fun refresh(list: Activity) {
        val layout = list.findViewById<SwipeRefreshLayout>(R.id.article_list_container)
        // The field is private, so reflection reads the listener the screen set. Calling onRefresh
        // then does what a finished swipe would, without the gesture or the spinner.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun deleteFirstRow(rows: RecyclerView) {
        // Lays the list out at 1080 by 1920 so that row 0 has a view holder.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.delete_button))
        positive()
    }

    /** Taps a topic cell and waits until the screen shows the server's answer. */
    private fun tapCell(grid: GridView, position: Int, follows: Boolean) {
        // The position doubles as the child index, which holds while every cell is on screen.
        grid.performItemClick(grid.getChildAt(position), position, grid.adapter.getItemId(position))
        // Waits on the adapter's topic rather than the view, so the wait ends only once the
        // server's answer is applied.
        assertTrue(AppHarness.waitUntil { (grid.adapter.getItem(position) as Topic).isFollowed == follows })
    }

    /** The stand-in behind a proxy that passes its reads on and answers every write with 500. */
    private fun readOnly() = AppHarness.goBetween { if (it.requestMethod == "GET") AppHarness.forward(it) else it.sendResponseHeaders(500, -1) }

    /**
     * The ids of the topics the server has this user following, in the server's order.
     */
    private fun followed() = api.fetchTopics(userId).blockingGet().body()!!.data.filter { it.isFollowed }.map { it.id }

    /** What the stand-in holds as this user's feedback (it has no route that reads it back). */
    private fun feedbackOnServer(): List<String> {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        // The server's private data.users map is read by reflection, keyed by user id.
        val users = field(field(AppHarness.server, "data"), "users") as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        return field(users[userId]!!, "feedback") as List<String>
    }
}
