/*
 * Robolectric tests that open an article from MainActivity's For-You feed into NewsDetailActivity,
 * against the HTTP server AppHarness hosts. They check the parsed body, the related-news list,
 * sharing, bookmarking, hiding a source, recreating the screen and offline behaviour. Every test
 * starts in openFromFeed, which builds the feed, taps a row, passes the started intent through a
 * parcel and returns the loaded detail screen. Server state is read back through api() under a
 * user id made fresh for each test instance. Offline tests send the app through a local proxy
 * whose online flag, set by network(), drops connections, and restore undoes the URL change after
 * each test.
 */
package vn.belvirio.vntin.screens

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import vn.belvirio.vntin.AppHarness
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL

/** An article's page, its related news and the bottom menu, from the For-You feed over HTTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticleJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreStore(PrefManager(app))
    /**
     * JUnit builds a new instance for each test, so the nanoTime suffix gives each test its own
     * user, and bookmarks, history and follows recorded by one test stay out of another's server
     * queries.
     */
    private val user = "u-article-" + System.nanoTime()

    @Before
    fun host() {
        // Runs before any activity is built, so the user and the first-launch mark are already
        // stored when MainActivity starts.
        AppHarness.host()
        store.user = User(user, "", "", "")
        store.setFirstTimeLaunch()
    }

    @After
    fun restore() {
        // Offline tests point the vntin.api.url property at the proxy, so it is reset here to keep
        // later tests talking to the server directly.
        System.setProperty("vntin.api.url", AppHarness.server.apiUrl())
        // proxy is still null unless startProxy ran; stop(0) closes it without waiting for open
        // exchanges.
        proxy?.stop(0)
    }

    @Test
    fun articleTappedInTheFeedShowsItsParsedPageAndIsRecorded() {
        api("POST", "NewsUserTopics", """{"ids":[6]}""")  // the feed then holds the AI topic, 1043 last
        // openFromFeed keeps scrolling the feed until the row for 1043 is on screen.
        val detail = openFromFeed(1043)
        assertEquals("Xe tự hành trình diễn tại triển lãm công nghệ", detail.binding.newsTitle.text.toString())
        assertEquals(listOf(0, 1, 2, 4, 3), detail.blocks())  // text, image, video, quote, author
        val views = all(detail.binding.newsDetailView)
        // Empty TextViews are filtered out, so only the visible texts are compared, in the
        // depth-first order that all() returns.
        assertEquals(listOf("Xe tự hành trình diễn tại triển lãm công nghệ.", "Ảnh: xe tự hành", "Công nghệ phải phục vụ người dùng.", "Thu Hà"),
            views.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() })
        // single() fails if the body holds no video or more than one, and each click below toggles
        // playback.
        val video = views.filterIsInstance<VideoView>().single()
        video.performClick()
        assertTrue(video.isPlaying)
        video.performClick()
        assertFalse(video.isPlaying)

        val page = detail.binding.newsDetailContainer
        page.scrollTo(0, 400)
        detail.binding.toolbar.performClick()  // back to top
        // Each poll draws the whole window into frame, because the smooth scroll only advances as
        // frames are drawn; the check passes once scrollY is back to 0 within two seconds.
        assertTrue(AppHarness.waitUntil(2.0) { detail.window.decorView.draw(Canvas(frame)); page.scrollY == 0 })
        AppHarness.screenshot(detail, "article-1043")

        // Opening the article records it in this user's reading history on the server.
        assertTrue(api("GET", "NewsArticles/ByUserHistory").contains("\"id\":1043"))
        // The article is kept as the one to continue reading while its page is open, and leaving
        // with back clears it.
        assertEquals(1043, store.articleContinuesReading!!.id)
        detail.onBackPressed()
        assertEquals(null, store.articleContinuesReading)
    }

    @Test
    fun relatedNewsListsTheClosestArticlesAndEachOpensItsOwnPage() {
        val detail = openFromFeed()  // 1010, topic "Đô thị"
        // For article 1010 the related list holds exactly these ten ids, in this order.
        assertEquals(listOf(1001, 1004, 1007, 1013, 1016, 1019, 1022, 1025, 1028, 1031), rows(detail.binding.relatedNewsList).map { it.id })
        rowViews(detail.binding.relatedNewsList).first().performClick()
        // The related row starts another NewsDetailActivity, whose intent started() picks up
        // through a parcel.
        val next = Robolectric.buildActivity(NewsDetailActivity::class.java, started()).setup().get()
        assertTrue(AppHarness.waitUntil { next.blocks().isNotEmpty() && rows(next.binding.relatedNewsList).isNotEmpty() })
        AppHarness.screenshot(next, "article-related-1001")
        assertEquals("Bão số 5 đổ bộ vào miền Trung", next.binding.newsTitle.text.toString())
        assertEquals(listOf(1004, 1007), rows(next.binding.relatedNewsList).take(2).map { it.id })  // same story first
    }

    @Test
    fun shareSendsTheArticleUrlThroughTheChooser() {
        menu(openFromFeed()).binding.shareMenu.performClick()
        val chooser = AppHarness.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(AppHarness.server.apiUrl().removeSuffix("api/") + "pages/articles/1010", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bookmarkFromTheMenuReachesTheServerAndTheOpenFeed() {
        val detail = openFromFeed()
        var sheet = menu(detail)
        assertEquals("Lưu tin", sheet.binding.bookmarkMenu.text.toString())
        sheet.binding.bookmarkMenu.performClick()
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "Đã lưu tin" })
        assertTrue(api("GET", "NewsArticles/ByUserBookmark").contains("\"id\":1010"))
        // main is the feed that was paused under the article, and its row for 1010 reflects the
        // bookmark without being reloaded.
        assertTrue(rows(main.feed()).single { it.id == 1010 }.isBookmarked)

        // A fresh sheet is opened for the second toggle, and menu() returns the newest one still
        // added.
        sheet = menu(detail)
        assertEquals("Bỏ lưu tin", sheet.binding.bookmarkMenu.text.toString())
        sheet.binding.bookmarkMenu.performClick()
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "Đã bỏ lưu tin" })
        assertFalse(api("GET", "NewsArticles/ByUserBookmark").contains("\"id\":1010"))
        assertFalse(rows(main.feed()).single { it.id == 1010 }.isBookmarked)
    }

    @Test
    fun hidingASourceUnfollowsItAndDropsItsRowsFromTheOpenLists() {
        val detail = openFromFeed()
        val sheet = menu(detail)
        assertEquals("Ẩn tin từ Tin Nhanh", sheet.binding.hideMenu.text.toString())
        sheet.binding.hideMenu.performClick()
        // Hiding waits for the confirmation dialog; its positive button carries out the unfollow.
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitUntil { !sheet.isAdded })
        // The exact JSON fragment ties the source name to its image and its followed flag in a
        // single match.
        assertTrue(api("GET", "NewsSources").contains("\"name\":\"Tin Nhanh\",\"image\":\"${imageUrl("f39c12")}\",\"isFollowed\":false"))
        // Of the ten related rows, seven remain once the rows whose source id is 1 are dropped.
        assertEquals(7, rows(detail.binding.relatedNewsList).size)
        assertTrue(rows(detail.binding.relatedNewsList).none { it.source.id == 1 })
        assertTrue(rows(main.feed()).none { it.source.id == 1 })
    }

    @Test
    fun menuOpensOnceForADoubleTapAndHidingWaitsForConfirmation() {
        val detail = openFromFeed()
        // This tap and the one inside menu() make two taps, yet only one BottomMenuFragment may be
        // added.
        shadowOf(detail).clickMenuItem(R.id.action_more)
        val sheet = menu(detail)
        assertEquals(1, detail.supportFragmentManager.fragments.count { it is BottomMenuFragment })
        sheet.binding.hideMenu.performClick()
        dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The condition is never true, so this simply waits a full second for any delayed work
        // before checking that the sheet stayed open.
        AppHarness.waitUntil(1.0) { false }
        assertTrue(sheet.isAdded)
        // Cancelling leaves the source followed on the server.
        assertTrue(api("GET", "NewsSources").contains("\"name\":\"Tin Nhanh\",\"image\":\"${imageUrl("f39c12")}\",\"isFollowed\":true"))
    }

    @Test
    fun menuOpenWhenTheScreenIsRecreatedStillNamesItsArticle() {
        // A second screen is built from the same intent, so that recreate() acts on a screen whose
        // menu is open.
        val screen = Robolectric.buildActivity(NewsDetailActivity::class.java, openFromFeed().intent).setup()
        menu(screen.get())
        screen.recreate()
        AppHarness.waitUntil(1.0) { false }
        // single() also proves that recreation restored the sheet without adding a duplicate.
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().single()
        assertEquals("Ẩn tin từ Tin Nhanh", sheet.binding.hideMenu.text.toString())
        AppHarness.screenshot(screen.get(), "article-menu-recreated")
    }

    @Test
    fun articleWithOnlyItsIdIsFetchedBeforeItsPage() {
        // as a recent search keeps it: id and title, no url
        val intent = Intent(app, NewsDetailActivity::class.java).putExtra(NewsDetailActivity.ARTICLE_EXTRA, NewsArticle(1002, "Đội tuyển Việt Nam thắng trận ra quân AFF Cup"))
        // The page has only an id and a title to start with, so the description and source name
        // checked below can only come from fetching the article.
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        assertTrue(AppHarness.waitUntil { detail.blocks().isNotEmpty() })
        assertEquals("Đội tuyển Việt Nam thắng trận ra quân AFF Cup: tin cập nhật trong ngày.", detail.binding.newsDesc.text.toString())
        assertEquals("Tin Nhanh", detail.binding.sourceName.text.toString())
    }

    @Test
    fun articleOpenedOfflineShowsTheBannerAndLoadsOnceOnline() {
        val detail = openFromFeed(offlineBeforeTap = true)
        // Waits the full two seconds, because nothing is expected to load while offline.
        AppHarness.waitUntil(2.0) { false }
        assertEquals(View.VISIBLE, detail.binding.layoutDisconnection.visibility)
        assertTrue(detail.blocks().isEmpty() && rows(detail.binding.relatedNewsList).isEmpty())
        assertEquals(null, ShadowToast.getTextOfLatestToast())  // the failed history call tells nothing while offline

        network(up = true)
        // Once the network is back, the screen loads its five blocks and ten related rows without
        // being reopened.
        assertTrue(AppHarness.waitUntil { detail.blocks().size == 5 && rows(detail.binding.relatedNewsList).size == 10 })
        assertEquals(View.GONE, detail.binding.layoutDisconnection.visibility)
    }

    @Test
    fun offlineMenuFailuresAreToldAndBookmarkRetriesOnceOnline() {
        val detail = openFromFeed(offlineBeforeTap = true)
        menu(detail).binding.bookmarkMenu.performClick()
        assertTrue(AppHarness.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        // The retry button is kept, because the next menu action opens a newer dialog that
        // dialogButton would return.
        val retry = dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Thử lại", retry.text.toString())

        menu(detail).binding.hideMenu.performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "Không bỏ theo dõi được. Vui lòng thử lại." })

        network(up = true)
        // Clicking the kept retry after the network returns repeats the bookmark, which now
        // succeeds.
        retry.performClick()
        assertTrue(AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "Đã lưu tin" })
        assertTrue(api("GET", "NewsArticles/ByUserBookmark").contains("\"id\":1010"))
    }

    // ---- helpers

    private lateinit var main: MainActivity

    /**
     * MainActivity's For-You feed; the row of the given article (else the first article row) tapped, the feed paused
     * under the article's page, which is returned once loaded. Offline: the app goes through a proxy that drops it.
     */
    private fun openFromFeed(id: Int? = null, offlineBeforeTap: Boolean = false): NewsDetailActivity {
        // The property is set before MainActivity is built, so the app goes through the proxy from
        // the start.
        if (offlineBeforeTap) System.setProperty("vntin.api.url", "http://127.0.0.1:${startProxy()}/api/")
        val feed = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = feed.get()
        val list = main.feed()
        // Each poll scrolls by 150 pixels and then looks for a matching row; with a null id, any
        // article row matches.
        assertTrue(AppHarness.waitUntil { list.scrollBy(0, 150); rowViews(list).any { id == null || (it.tag as NewsArticle).id == id } })
        // The network goes down only after the feed has loaded through the proxy, so the tap
        // itself happens offline.
        if (offlineBeforeTap) network(up = false)
        rowViews(list).first { id == null || (it.tag as NewsArticle).id == id }.performClick()
        // The intent is taken before the feed is paused and stopped, as a device does when the
        // article screen covers it.
        val intent = started()
        feed.pause().stop()
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        // Offline there is nothing to wait for, so the screen is returned before anything loads.
        if (!offlineBeforeTap) assertTrue(AppHarness.waitUntil { detail.blocks().isNotEmpty() && rows(detail.binding.relatedNewsList).isNotEmpty() })
        return detail
    }

    /** The intent the app started, as the other activity gets it on a device: through a parcel, so its article is a copy. */
    private fun started(): Intent {
        val parcel = Parcel.obtain()
        AppHarness.nextStarted()!!.writeToParcel(parcel, 0)
        // The read position is rewound to the start, otherwise createFromParcel would read from
        // the end of the written data.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    private var proxy: HttpServer? = null
    /**
     * Read by the proxy handler on every exchange and set only by network().
     */
    private var online = true

    /** Between the app and the stand-in: forwards while online, drops the connection while offline. */
    private fun startProxy(): Int {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            if (!online) return@createContext ex.close()
            val c = URL(AppHarness.server.apiUrl().removeSuffix("/api/") + ex.requestURI).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            // Only the first value of each header is copied.
            ex.requestHeaders.forEach { (k, v) -> c.setRequestProperty(k, v[0]) }
            val body = ex.requestBody.readBytes()
            // An output stream is opened only when a body came in, so bodiless requests keep their
            // method as sent.
            if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(body) } }
            // HttpURLConnection throws from inputStream when the status is 400 or more, so error
            // bodies are read from errorStream and forwarded with the same status.
            val bytes = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes() }
            ex.sendResponseHeaders(c.responseCode, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        proxy = server
        // Binding to port 0 lets the system pick a free port, which the caller puts into the API
        // URL.
        return server.address.port
    }

    /** The device's network goes down or up, and tells the open screens as a device does. */
    private fun network(up: Boolean) {
        // The flag changes first, so the proxy drops connections before the screens hear of the
        // change.
        online = up
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (up) wifi else null)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))  // sticky, as a device sends it
        // The half-second wait lets the screens' receivers handle the broadcast before the test
        // goes on.
        AppHarness.waitUntil(0.5) { false }
    }

    /**
     * Captured when the test is built, before any test sets the active network to null, so
     * network(up = true) can put the same info back.
     */
    private val wifi = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo

    /** What the device draws each frame into (a smooth scroll moves as frames are drawn). */
    private val frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)

    private fun MainActivity.feed() = findViewById<RecyclerView>(R.id.new_article_list)

    /** The body's block types: 0 text, 1 image, 2 video, 3 author, 4 quote. */
    private fun NewsDetailActivity.blocks() =
        binding.newsDetailView.adapter!!.let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }

    /** The sheet the toolbar's "more" opens. */
    private fun menu(detail: NewsDetailActivity): BottomMenuFragment {
        shadowOf(detail).clickMenuItem(R.id.action_more)
        AppHarness.waitUntil(1.0) { false }
        // last { it.isAdded } skips sheets already dismissed and returns the newest one still
        // added.
        return detail.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().last { it.isAdded }
    }

    /**
     * Reads the most recently shown dialog, so it must be called right after the action that opens
     * the intended dialog.
     */
    private fun dialogButton(which: Int) = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(which)

    /**
     * For "f39c12" this gives the server base followed by /images/f39c12.png.
     */
    private fun imageUrl(rgb: String) = AppHarness.server.apiUrl().removeSuffix("/api/") + "/images/$rgb.png"

    /**
     * Walks the tree depth-first and lists each parent before its children.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * An article row is a view that is tagged with its NewsArticle and has a click listener.
     */
    private fun rowViews(v: View) = all(v).filter { it.tag is NewsArticle && it.hasOnClickListeners() }

    private fun rows(list: RecyclerView) = rowViews(list).map { it.tag as NewsArticle }

    /** A call to the news server's stand-in as this test's user. */
    private fun api(method: String, path: String, body: String? = null): String {
        val c = URL(AppHarness.server.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The appUserId header makes the server answer for this test's user.
        c.setRequestProperty("appUserId", user)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // inputStream throws when the status is 400 or more, so a failing call fails the test
        // right away.
        return c.inputStream.use { String(it.readBytes()) }
    }
}
