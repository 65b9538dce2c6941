/*
 * Runs the main feed's screens under Robolectric: the first-run landing page, the bottom tabs, For
 * You with paging, saving, hiding and refresh, the continue-reading card, the story screen, and
 * their offline behaviour. host() installs a process-wide ProxySelector that routes every new
 * connection to a closed local port while online is false, so going offline makes real requests
 * fail. net() flips that flag together with the shadow network info and a sticky connectivity
 * broadcast. main() opens MainActivity for a named user and keeps its controller in feed, while
 * next() builds the activity the app last started. restore() undoes the proxy and any go-between
 * started by sectionedFeed.
 */
package vn.belvirio.vntin.screens

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Parcel
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import vn.belvirio.vntin.AppHarness
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.screens.main.landingpage.LandingPageActivity
import vn.belvirio.vntin.screens.main.story.StoryActivity
import vn.belvirio.vntin.screens.splashscreen.SplashScreenActivity
import vn.belvirio.vntin.utils.SafeClickListener

/** The main feed's jobs through the real screens: first run, the tabs, For You, stories, offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainFeedJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the same preferences the app reads, so the user and launch state set here decide what
     * the splash screen and MainActivity do.
     */
    private val store = PreStore(PrefManager(app))
    /**
     * The JVM-wide default, kept so restore() can put it back after host() replaces it.
     */
    private val proxies = ProxySelector.getDefault()
    /**
     * Marked volatile because select() may run on the app's network threads while the test flips
     * the value on its own thread.
     */
    @Volatile private var online = true

    @Before
    fun host() {
        AppHarness.host()
        // offline as on a device: the app's new connections find no route
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (online) Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
            // Connection failures are not recorded here; the app meets them as its own request
            // errors.
            override fun connectFailed(uri: URI?, sa: java.net.SocketAddress?, e: java.io.IOException?) {}
        })
    }

    @After
    fun restore() {
        ProxySelector.setDefault(proxies)
        // Sets the vntin.api.url system property back to the harness server's API URL before the
        // next test.
        System.setProperty("vntin.api.url", AppHarness.server.apiUrl())
        // Stops the go-between with no delay, if one was started.
        sections?.stop(0)
    }

    @Test
    fun firstRunSavesThePickedInterestsAndOpensMain() {
        // landing() follows the splash screen to the landing page and waits for its six
        // categories.
        val landing = landing()
        val grid = landing.findViewById<GridView>(R.id.category_grid_view)
        val finish = landing.findViewById<View>(R.id.finish_button)
        // Finish stays disabled until a topic is picked, and two picks show the count text "2 chủ
        // đề".
        assertFalse(finish.isEnabled)
        pick(grid, "Bóng đá")
        pick(grid, "Trí tuệ nhân tạo")
        assertTrue(finish.isEnabled)
        assertTrue(shows(landing, "2 chủ đề"))
        AppHarness.screenshot(landing, "landing-picked")
        finish.performClick()
        // Finishing starts MainActivity, clears the first-launch state in the store and leaves the
        // server following exactly the picked topics, in pick order.
        assertEquals(MainActivity::class.java.name, AppHarness.nextStarted()!!.component!!.className)
        assertFalse(store.isFirstTimeLaunch)
        assertEquals(listOf("Bóng đá", "Trí tuệ nhân tạo"), followedTopics())
    }

    @Test
    fun finishNeedsOneInterestAndSkipSavesNone() {
        val landing = landing()
        val grid = landing.findViewById<GridView>(R.id.category_grid_view)
        pick(grid, "Đô thị")
        assertTrue(landing.findViewById<View>(R.id.finish_button).isEnabled)
        // Picking the same topic twice unselects it and disables finish again. Skip then opens
        // MainActivity with no topic followed.
        pick(grid, "Đô thị")
        assertFalse(landing.findViewById<View>(R.id.finish_button).isEnabled)
        landing.findViewById<View>(R.id.skip_textview).performClick()
        assertEquals(MainActivity::class.java.name, AppHarness.nextStarted()!!.component!!.className)
        assertFalse(store.isFirstTimeLaunch)
        assertEquals(emptyList<String>(), followedTopics())
    }

    @Test
    fun bottomNavigationShowsEachPageAndKeepsIt() {
        val main = main("u-e-tabs")
        val nav = main.findViewById<BottomNavigationView>(R.id.main_nav)
        // The For You page and its row count are taken first, so later checks can tell the page
        // was kept rather than rebuilt.
        val forYou = visiblePage(main)
        val rows = rows(main).adapter!!.itemCount
        // Selects each tab in turn, captures the screen and records the visible fragment.
        val pages = listOf(R.id.navigation_discover, R.id.navigation_library, R.id.navigation_account).map { tab ->
            nav.selectedItemId = tab
            AppHarness.waitUntil(1.0) { false }
            AppHarness.screenshot(main, "tab-" + main.resources.getResourceEntryName(tab))
            visiblePage(main)
        }
        assertEquals(listOf("DiscoverFragment", "ExploreFragment", "AccountFragment"), pages.map { it.javaClass.simpleName })
        nav.selectedItemId = R.id.navigation_news
        nav.selectedItemId = R.id.navigation_news  // a reselection, which MainActivity ignores
        AppHarness.waitUntil(1.0) { false }
        // After the repeated selection, the same For You fragment is visible with the same number
        // of rows. Returning to library gives back the very explore fragment seen before.
        assertSame(forYou, visiblePage(main))
        assertEquals(rows, rows(main).adapter!!.itemCount)
        nav.selectedItemId = R.id.navigation_library
        AppHarness.waitUntil(1.0) { false }
        assertSame(pages[1], visiblePage(main))
    }

    @Test
    fun recreatedMainKeepsOnePageOnScreen() {
        store.user = User("u-e-recreate", "", "", "")
        store.setFirstTimeLaunch()
        // The account tab is selected before recreate(), so the restored state must bring it back.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.navigation_account
        AppHarness.waitUntil(1.0) { false }
        val main = controller.recreate().get()  // as after a rotation
        AppHarness.waitUntil(1.0) { false }
        AppHarness.screenshot(main, "main-recreated")
        assertEquals("AccountFragment", visiblePage(main).javaClass.simpleName)
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.navigation_news
        AppHarness.waitUntil(1.0) { false }
        assertEquals("NewsFragment", visiblePage(main).javaClass.simpleName)
        // After switching to news, the manager holds exactly two fragments, the account and news
        // pages, so recreation added no copies.
        assertEquals(2, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun forYouShowsStoriesPagesOnScrollAndTheSavedStripAfterRefresh() {
        val main = main("u-e-feed")
        val list = rows(main)
        // A new user's first load holds 20 rows, including a story row with its full-coverage
        // link. Three scrolls then page on to at least 30.
        assertEquals(20, list.adapter!!.itemCount)
        assertTrue(shows(list, "Xem toàn bộ câu chuyện"))
        repeat(3) { list.scrollBy(0, 4000); AppHarness.waitUntil(1.0) { false } }
        assertTrue(list.adapter!!.itemCount >= 30)
        // open taps the more button of row 5 and returns that row's title, which the saved strip
        // must show later.
        val saved = open(list, 5, R.id.more_button)
        menu(main, R.id.bookmark_menu).performClick()
        AppHarness.waitUntil { toast() == "Đã lưu tin" }
        // Back at the top, refresh reloads the feed. The 21st row is the saved strip at position
        // 0, headed by its section text.
        list.scrollToPosition(0)
        refresh(main.findViewById(R.id.new_article_list_container))
        AppHarness.waitUntil { list.adapter!!.itemCount == 21 }
        AppHarness.waitUntil(1.0) { false }
        val strip = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Đã lưu", strip.findViewById<TextView>(R.id.section).text)
        assertTrue(shows(strip, saved))
        AppHarness.screenshot(main, "for-you-saved")
    }

    @Test
    fun hidingASourceAtTheEndOfTheFeedDropsItsRows() {
        val main = main("u-e-hide")
        val list = rows(main)
        // Six scrolls of 4000 px page far enough for row 30 to exist.
        repeat(6) { list.scrollBy(0, 4000); AppHarness.waitUntil(1.0) { false } }
        open(list, 30, R.id.more_button)
        // The source_name text starts with the source's name followed by " ·"; splitting there
        // keeps just the name.
        val source = (list.findViewHolderForAdapterPosition(30)!!.itemView.findViewById<TextView>(R.id.source_name)).text.split(" ·")[0]
        menu(main, R.id.hide_menu).performClick()
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil(1.0) { false }
        // Rows are only bound while on screen, so each position is scrolled into view and read,
        // and rows without a source_name give null and are dropped. More than ten named rows must
        // remain, none from the hidden source.
        val sources = (0 until list.adapter!!.itemCount).mapNotNull { i ->
            list.scrollToPosition(i)
            AppHarness.waitUntil(0.05) { false }
            list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.source_name)?.text?.split(" ·")?.get(0)
        }
        assertTrue(sources.size > 10)
        assertFalse(source in sources)
    }

    @Test
    fun hidingTheSourceOfAWholeSectionDropsItsRowsAndHeader() {
        // Pages of three cannot reach the default 20 rows quickly, so main waits for 7, and one
        // scroll then pages up to at least 10.
        sectionedFeed(3)  // pages of three: Tin Nhanh's three stories, its three articles under their section's name, others
        val main = main("u-e-sections", 7)
        val list = rows(main)
        list.scrollBy(0, 4000)
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount >= 10 })
        // Hides the source of row 4. Afterwards no row carries an article with id 1010 to 1012,
        // and row 3 carries 1013, so the section's rows and its header are gone.
        open(list, 4, R.id.more_button)
        menu(main, R.id.hide_menu).performClick()
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil(2.0) { false }
        list.scrollToPosition(3)
        AppHarness.waitUntil(1.0) { false }
        // The NewsArticle is read from the tag on main_0's parent, the same view open() taps for
        // id 0.
        assertEquals(1013, ((list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.main_0).parent as View).tag as NewsArticle).id)
        assertTrue(all(list).mapNotNull { it.tag as? NewsArticle }.none { it.id in 1010..1012 })
        AppHarness.screenshot(main, "for-you-section-hidden")
    }

    @Test
    fun continueReadingCardReopensTheArticleOffersItsMenuAndGoes() {
        // Starts with no saved continue-reading article, so only the article opened below can fill
        // the card.
        store.removeArticleContinuesReading()
        val main = main("u-e-card")
        val card = main.findViewById<View>(R.id.layout_item_continue_reading)
        // id 0 taps the row itself. Setting up the detail activity is what stores the article as
        // the one to continue reading.
        val title = open(rows(main), 5, 0)
        next<NewsDetailActivity>().setup()
        assertEquals(title, store.articleContinuesReading.title)
        val nav = main.findViewById<BottomNavigationView>(R.id.main_nav)
        // Going to discover and back makes the news page show the card with the opened article's
        // title.
        nav.selectedItemId = R.id.navigation_discover
        nav.selectedItemId = R.id.navigation_news
        AppHarness.waitUntil(1.0) { false }
        assertTrue(card.isShown)
        assertEquals(title, main.findViewById<TextView>(R.id.tv_title_continue_reading).text)
        AppHarness.screenshot(main, "continue-reading")
        // Tapping the card starts the detail screen with the article under "Article". The card's
        // more button then opens a menu whose hide item names the article's source.
        tap(card)
        assertEquals(title, (AppHarness.nextStarted()!!.getSerializableExtra("Article") as NewsArticle).title)
        tap(main.findViewById(R.id.btn_more_continue_reading))
        val source = store.articleContinuesReading.source.name
        assertTrue(menu(main, R.id.hide_menu).text.contains(source))
        menu(main, R.id.cancel_menu).performClick()
        // The remove button hides the card and clears the stored article.
        tap(main.findViewById(R.id.btn_remove_item_continue_reading))
        assertFalse(card.isShown)
        assertNull(store.articleContinuesReading)
    }

    @Test
    fun storyRowOpensItsFullCoverageWhichHearsBookmarksMadeElsewhere() {
        val main = main("u-e-story")
        // Tapping the full-coverage link starts StoryActivity, whose list holds three articles.
        tap(text(rows(main), "Xem toàn bộ câu chuyện"))
        val story = next<StoryActivity>().setup().get()
        AppHarness.waitUntil { rows(story).adapter!!.itemCount == 3 }
        AppHarness.waitUntil(1.0) { false }
        assertEquals("Bão số 5", story.findViewById<TextView>(R.id.story_name_title).text)
        AppHarness.screenshot(story, "story")
        // Row 0's article is bookmarked from the detail screen's own menu, and then the detail
        // screen is closed and destroyed.
        open(rows(story), 0, 0)
        val detail = next<NewsDetailActivity>().setup()
        shadowOf(detail.get()).clickMenuItem(R.id.action_more)
        menu(detail.get(), R.id.bookmark_menu).performClick()
        AppHarness.waitUntil { toast() == "Đã lưu tin" }
        detail.get().onBackPressed()
        detail.pause().stop().destroy()
        // Back on the story screen, the same row's menu offers to unbookmark, so the story list
        // learned of the bookmark made elsewhere.
        open(rows(story), 0, R.id.more_button)
        assertEquals("Bỏ lưu tin", menu(story, R.id.bookmark_menu).text)
    }

    @Test
    fun storyOpenWhileTheConnectionDropsAndReturnsListsEachArticleOnce() {
        val main = main("u-e-story-net")
        tap(text(rows(main), "Xem toàn bộ câu chuyện"))
        val story = next<StoryActivity>().setup().get()
        // With main paused and stopped, only the story screen is active while the connection goes
        // and comes back. Its list must still hold three rows, each article once.
        feed.pause().stop()  // the feed under the story, as on a device
        assertTrue(AppHarness.waitUntil { rows(story).adapter!!.itemCount == 3 })
        net(false)
        net(true)
        AppHarness.waitUntil(2.0) { false }
        assertEquals(3, rows(story).adapter!!.itemCount)
        AppHarness.screenshot(story, "story-reconnected")
    }

    @Test
    fun forYouViewMadeAgainKeepsItsRowsAndPagesOn() {
        val main = main("u-e-again")
        val page = visiblePage(main)
        // Detaching and attaching the For You fragment destroys and recreates its view. The new
        // view must show the same 20 rows and keep paging to 30 or more.
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        AppHarness.waitUntil(2.0) { false }
        val list = rows(main)
        assertEquals(20, list.adapter!!.itemCount)
        AppHarness.screenshot(main, "for-you-view-again")
        repeat(3) { list.scrollBy(0, 4000); AppHarness.waitUntil(1.0) { false } }
        assertTrue(list.adapter!!.itemCount >= 30)
    }

    @Test
    fun landingPageOfflineShowsTheBannerAndLoadsWhenTheConnectionReturns() {
        net(false)
        // Offline from the start, the landing page shows its banner and loads no categories. On
        // reconnect it loads six, hides the banner and shows the connected toast.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val landing = next<LandingPageActivity>().setup().get()
        val grid = landing.findViewById<GridView>(R.id.category_grid_view)
        assertTrue(landing.findViewById<View>(R.id.no_internet).isShown)
        AppHarness.waitUntil(2.0) { false }
        assertEquals(0, grid.adapter.count)
        net(true)
        assertTrue(AppHarness.waitUntil { grid.adapter.count == 6 })
        assertFalse(landing.findViewById<View>(R.id.no_internet).isShown)
        assertEquals("Đã kết nối mạng", toast())
    }

    @Test
    fun forYouOfflineShowsTheBannerKeepsTheCardAndLoadsBothWhenTheConnectionReturns() {
        net(false)
        // Stores a continue-reading article beforehand; atLeast 0 lets main return while offline.
        store.articleContinuesReading = NewsArticle(id = 1001, title = "Bão số 5 đổ bộ vào miền Trung")
        val main = main("u-e-offline", 0)
        AppHarness.waitUntil(2.0) { false }
        assertTrue(main.findViewById<View>(R.id.no_internet).isShown)
        // Offline, the card stays hidden and the list stays empty. Reconnecting loads 20 rows and
        // shows the card from the store.
        assertFalse(main.findViewById<View>(R.id.layout_item_continue_reading).isShown)
        assertEquals(0, rows(main).adapter!!.itemCount)
        AppHarness.screenshot(main, "for-you-offline")
        net(true)
        assertTrue(AppHarness.waitUntil { rows(main).adapter!!.itemCount == 20 })
        assertFalse(main.findViewById<View>(R.id.no_internet).isShown)
        assertTrue(main.findViewById<View>(R.id.layout_item_continue_reading).isShown)
    }

    @Test
    fun forYouOfflineRefreshAndLoadMoreToastAndTheLoadRunsOnReconnect() {
        val main = main("u-e-more")
        val list = rows(main)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.new_article_list_container)
        // Goes offline after the first load, and the 3.5 s pauses keep each action apart in time
        // from the one before.
        net(false)
        AppHarness.waitUntil(3.5) { false }
        refresh(swipe)
        // An offline refresh must not leave the spinner running and shows the no-connection toast.
        assertFalse(swipe.isRefreshing)
        assertEquals("Không có kết nối mạng", toast())
        ShadowToast.reset()
        AppHarness.waitUntil(3.5) { false }
        // Scrolling offline loads nothing past 20 and shows the toast again. Reconnecting then
        // runs the load, bringing the list to 30.
        repeat(2) { list.scrollBy(0, 4000); AppHarness.waitUntil(0.5) { false } }
        assertEquals(20, list.adapter!!.itemCount)
        assertEquals("Không có kết nối mạng", toast())
        net(true)
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount == 30 })
    }

    // ---- the host's part and the user's hands

    private var sections: com.sun.net.httpserver.HttpServer? = null

    /** The app through a go-between that gives For-You pages of the given size, page 2 under its section's name. */
    private fun sectionedFeed(size: Int) {
        sections = AppHarness.goBetween { ex ->
            val forYou = ex.requestURI.path.endsWith("/ForYou")
            // Only For You requests are rewritten, with pageSize=10 replaced by the given size;
            // for example, size 3 makes each page three rows.
            val uri = ex.requestURI.toString().let { if (forYou) it.replace("pageSize=10", "pageSize=$size") else it }
            AppHarness.forward(ex, uri) {
                // For page 2, plain text replacement turns the response's isShowSectionName flags
                // on. It matches only the exact form "isShowSectionName":false with no spaces, and
                // other responses pass through unchanged.
                if (forYou && "page=2&" in uri) String(it).replace("\"isShowSectionName\":false", "\"isShowSectionName\":true").toByteArray() else it
            }
        }
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The device's network goes on or off and the system sends its sticky CONNECTIVITY_ACTION. */
    private fun net(on: Boolean) {
        // Sets the flag the proxy selector reads, so new connections fail or succeed from now on.
        online = on
        val state = if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // DetailedState is looked up by the State's name, CONNECTED or DISCONNECTED, which both
        // enums have. The network is a mobile LTE one marked available.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, state))
        // A sticky broadcast stays with the system, so receivers registered later, such as on a
        // screen opened afterwards, still get the last state.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHarness.waitUntil(0.2) { false }
    }

    /** The next activity the app started, given its intent as a device does: parceled, so its extras are copies. */
    private inline fun <reified T : Activity> next() = Robolectric.buildActivity(T::class.java, AppHarness.nextStarted()!!.let {
        // The parcel is rewound to position 0 before reading and recycled once the Intent is
        // built.
        val parcel = Parcel.obtain()
        it.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    })

    /** The landing page as the splash screen opens it on a first launch. */
    private fun landing(): Activity {
        // The splash screen sends this first launch to the landing page, whose grid must reach six
        // categories before any pick.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val landing = next<LandingPageActivity>().setup().get()
        assertTrue(AppHarness.waitUntil { landing.findViewById<GridView>(R.id.category_grid_view).adapter.count == 6 })
        AppHarness.waitUntil(0.5) { false }
        return landing
    }

    private fun pick(grid: GridView, name: String) {
        // Finds the grid child showing the name and clicks it by its position, passing 0 as the
        // id.
        val at = (0 until grid.childCount).first { shows(grid.getChildAt(it), name) }
        grid.performItemClick(grid.getChildAt(at), at, 0)
        AppHarness.waitUntil(0.3) { false }
    }

    /**
     * Reads the server's topic list for the store's user through the appUserid query parameter,
     * keeping the followed names in the order the server gives.
     */
    private fun followedTopics() = JsonParser.parseString(URL(AppHarness.server.apiUrl() + "NewsTopics?appUserid=" + store.user.id).readText())
        .asJsonObject["data"].asJsonArray.map { it.asJsonObject }.filter { it["isFollowed"].asBoolean }.map { it["name"].asString }

    /**
     * Set by main() and used afterwards by tests that drive MainActivity's lifecycle; reading it
     * before main() throws.
     */
    private lateinit var feed: org.robolectric.android.controller.ActivityController<MainActivity>

    /** MainActivity on a later launch for this user, once the For-You feed holds the given rows. */
    private fun main(user: String, atLeast: Int = 20): AppCompatActivity {
        // Each test's own user id keeps its feed and follow state on the server apart from the
        // other tests.
        store.user = User(user, "", "", "")
        store.setFirstTimeLaunch()
        feed = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = feed.get()
        // Waits until the visible feed holds atLeast rows; offline tests pass 0, so this returns
        // at once.
        assertTrue(AppHarness.waitUntil { rows(main).adapter!!.itemCount >= atLeast })
        AppHarness.waitUntil(0.5) { false }
        return main
    }

    /**
     * Several screens may hold a list with this id, so the first one shown in the activity's view
     * tree is taken.
     */
    private fun rows(activity: Activity) = all(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.new_article_list && it.isShown }

    /**
     * single() throws unless exactly one fragment is visible, which the tab tests rely on.
     */
    private fun visiblePage(main: AppCompatActivity) = main.supportFragmentManager.fragments.single { it.isVisible }

    /**
     * A pre-order walk of the whole tree, root first.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * text ignores visibility, while shows needs the matching TextView to be on screen.
     */
    private fun text(root: View, s: String) = all(root).first { it is TextView && it.text.toString() == s }

    private fun shows(root: View, s: String) = all(root).any { it is TextView && it.text.toString() == s && it.isShown }

    private fun shows(activity: Activity, s: String) = shows(activity.window.decorView, s)

    /** Taps row `at` of the list, on the view with the given id (0: the row itself); gives its title. */
    private fun open(list: RecyclerView, at: Int, id: Int): String {
        // Scrolls the row into view and pauses so its view holder is bound before it is looked up.
        list.scrollToPosition(at)
        AppHarness.waitUntil(0.3) { false }
        val row = list.findViewHolderForAdapterPosition(at)!!.itemView
        // For id 0, the parent of main_0 is tapped as the row's body.
        tap(if (id == 0) row.findViewById<View>(R.id.main_0).parent as View else row.findViewById(id))
        // The title is read from id_text after the tap.
        return row.findViewById<TextView>(R.id.id_text).text.toString()
    }

    /** A tap, after the 600 ms that SafeClickListener makes every view wait between taps. */
    private fun tap(v: View) {
        // The pause before the click is longer than that wait, and the pause after lets the
        // click's effects run.
        AppHarness.waitUntil(0.7) { false }
        v.performClick()
        AppHarness.waitUntil(0.3) { false }
    }

    /** The bottom menu's item, once the menu is shown. */
    private fun menu(activity: AppCompatActivity, item: Int): TextView {
        // Waits for any DialogFragment whose dialog is showing, then takes the last DialogFragment
        // added and looks the item up in its dialog.
        AppHarness.waitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val menu = activity.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        return menu.dialog!!.findViewById(item)
    }

    /** The pull-to-refresh gesture's end: the layout calls its listener. */
    private fun refresh(swipe: SwipeRefreshLayout) {
        // As in DiscoverExploreJobsTest, the private mListener field holds the refresh listener,
        // which is called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
