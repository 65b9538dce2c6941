/*
 * Drives the search screens end to end under Robolectric: SearchPageActivity for typing and recent
 * searches, SearchResultActivity for full results, with the app hosted by AppHarness and real HTTP
 * calls. Each test builds activities, types or submits a key, waits with AppHarness.waitUntil, and
 * reads the next started intent from AppHarness.nextStarted to check which screen would open and
 * with which extras. Expected content is fetched directly through ApiService.fetchSearch in found,
 * so assertions compare the screens against what the server returns. Row helpers scroll each row
 * into place before reading it, since RecyclerView only binds visible positions.
 */
package vn.belvirio.vntin.screens

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import java.time.Duration
import vn.belvirio.vntin.AppHarness
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.dagger.modules.NetworkModule
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.screens.main.search.SearchPageActivity
import vn.belvirio.vntin.screens.main.search.SearchResultActivity
import vn.belvirio.vntin.utils.EventMessage

/** Search as you type, recent searches and the full results, over HTTP with the real graph. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreStore(PrefManager(app))
    /**
     * lazy, so NetworkModule builds the service on first use inside a test, after host has run.
     */
    private val api by lazy { NetworkModule().let { it.provideApiService(it.provideRetrofit()) } }

    @Before
    fun host() {
        // AppHarness is set up before any activity is built, and the store has a user before any
        // screen starts.
        AppHarness.host()
        store.user = User("u-search", "", "", "")
        store.setFirstTimeLaunch()
    }

    @Test
    fun theSearchActionPreviewsEachKindAndEachRowOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.main_nav)
        // For each of the three tabs: select it, let queued work run, tap the search action and
        // keep the intent it started.
        val opened = listOf(R.id.navigation_news, R.id.navigation_discover, R.id.navigation_library).map {
            nav.selectedItemId = it
            idle()
            shadowOf(main).clickMenuItem(R.id.action_search)
            AppHarness.nextStarted()!!
        }
        assertTrue(opened.all { it.component!!.className == SearchPageActivity::class.java.name })
        // The search page is launched with the intent from the last tab.
        val search = Robolectric.buildActivity(SearchPageActivity::class.java, opened.last()).setup().get()
        val list = type(search, "ng")
        AppHarness.screenshot(search, "search-preview")

        // Size 11 covers the preview: 1 source + 1 category + 1 topic + 7 articles + the view-all
        // row gives 11 rows.
        val data = found("ng", 11)
        assertEquals(listOf(data.listSource[0].name, data.listCategory[0].name, data.listTopic[0].name) +
            data.listArticle.take(7).map { it.title } + app.getString(R.string.view_all_results), titles(list))

        // Rows 0, 1 and 2 are the source, category and topic, and row 3 is the first article; each
        // must open with the same id the server returned.
        val source = open(list, 0, SourceActivity::class.java).getSerializableExtra("exploreItem") as Source
        val category = open(list, 1, TopicActivity::class.java).getSerializableExtra("CategoryItem") as Category
        val topic = open(list, 2, TopicActivity::class.java).getSerializableExtra("exploreItem") as Topic
        val article = open(list, 3, NewsDetailActivity::class.java).getSerializableExtra("Article") as NewsArticle
        assertEquals(listOf(data.listSource[0].id, data.listCategory[0].id, data.listTopic[0].id, data.listArticle[0].id),
            listOf(source.id, category.id, topic.id, article.id))
        // The view-all row sits at index 10, after the 3 kind rows and 7 articles.
        val all = open(list, 10, SearchResultActivity::class.java)
        assertEquals("ng", all.getStringExtra("search_key"))
        assertTrue(all.hasExtra("search_list_loaded"))
    }

    @Test
    fun recentSearchesAreKeptNewestFirstReopenedAndClearedAfterConfirming() {
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup()
        // Submitting "ng" from the keyboard starts the results screen and records "ng" as a recent
        // search.
        type(page.get(), "ng")
        ime(page.get())
        assertEquals("ng", AppHarness.nextStarted()!!.getStringExtra("search_key"))
        val source = found("dien", 1).listSource[0].name
        // Opening a source from the "dien" preview records that source's name as a recent search
        // too.
        open(type(page.get(), "dien"), 0, SourceActivity::class.java)
        // An empty box shows the recent searches, newest first: the source, then "ng".
        val list = type(page.get(), "")
        AppHarness.screenshot(page.get(), "search-recent")
        assertEquals(listOf(source, "ng"), titles(list))

        // a recent key reopens its results; back on the page, the search key goes with that key's
        // results only, never the preview of the key typed before
        val again = open(list, 1, SearchResultActivity::class.java)
        assertEquals("ng" to false, again.getStringExtra("search_key") to again.hasExtra("search_list_loaded"))
        // Pausing and resuming stands for returning to the page from the results screen.
        page.pause().resume()
        ime(page.get())
        val searched = AppHarness.nextStarted()!!
        assertEquals("ng" to false, searched.getStringExtra("search_key") to searched.hasExtra("search_list_loaded"))

        // A new page instance reads the kept list; reopening "ng" moved it to the front, so
        // [source, ng] became [ng, source].
        val later = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        val kept = later.findViewById<RecyclerView>(R.id.rcv_result)
        assertEquals(listOf("ng", source), titles(kept))
        later.findViewById<View>(R.id.btn_delete_recent_searches).performClick()
        // Declining the dialog keeps both entries.
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, titles(kept).size)
        later.findViewById<View>(R.id.btn_delete_recent_searches).performClick()
        confirm(DialogInterface.BUTTON_POSITIVE)
        // After confirming, the info text shows the search hint and the list is hidden.
        assertEquals(app.getString(R.string.search_feature_detail), shownInfo(later))
        assertFalse(kept.isShown)
    }

    @Test
    fun fullResultsPageToTheEndOpenTheirStripsAndShowABookmarkAtOnce() {
        val search = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        type(search, "ng")
        ime(search)
        // The results screen is launched with the intent the keyboard submit started.
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, AppHarness.nextStarted()!!).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.rcv_result_list)
        idle()
        AppHarness.screenshot(result, "search-results")
        // The first four rows are the headings for sources, categories, topics and articles; row 4
        // is the first article.
        assertEquals(listOf(R.string.source_type, R.string.category_type, R.string.topic_type, R.string.articles).map { app.getString(it) },
            (0..3).map { list.row(it).findViewById<TextView>(R.id.tv_result_source_title).text.toString() })
        // Rows 0 to 2 each hold a horizontal list; tapping its first item must open the listed
        // screen with the listed extra.
        val strips = listOf(SourceActivity::class.java to "exploreItem", TopicActivity::class.java to "CategoryItem", TopicActivity::class.java to "exploreItem")
        strips.forEachIndexed { i, (screen, extra) ->
            assertTrue(open(list.row(i).findViewById(R.id.rcv_result_source), 0, screen).hasExtra(extra))
        }
        // Size 1000 fetches every article in one call, so the full list can be compared against
        // what paging shows.
        val all = found("ng", 1000).listArticle
        assertEquals(all[0].id, (open(list, 4, NewsDetailActivity::class.java).getSerializableExtra("Article") as NewsArticle).id)

        // each page takes away the trailing loading row: the adapter is told that row's index
        val removedAt = mutableListOf<Pair<Int, Int>>()
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Records where each removal started and how many rows remained after it.
            override fun onItemRangeRemoved(start: Int, count: Int) { removedAt.add(start to list.adapter!!.itemCount) }
        })
        var count = 0
        // Scroll to the bottom and wait up to 3 s for rows to arrive; the loop ends when a scroll
        // adds nothing.
        while (count != list.adapter!!.itemCount) {
            count = list.adapter!!.itemCount
            list.scrollBy(0, 100000)
            AppHarness.waitUntil(3.0) { list.adapter!!.itemCount != count }
        }
        assertEquals(all.map { it.title }, articles(list))
        assertTrue(removedAt.isNotEmpty())
        // Index equal to rows left means the removed row was the last one: with 25 rows and the
        // loading row at 24, removing it leaves 24 rows and starts at 24.
        removedAt.forEach { (index, rowsLeft) -> assertEquals(rowsLeft, index) }

        // the menu opens on a row; a bookmark posted from another screen shows in it at once
        val menu = more(result, list)
        // The menu opened on row 4 belongs to the first article, which is not yet bookmarked.
        assertEquals(all[0].id to app.getString(R.string.add_bookmark), menu.article.id to menu.binding.bookmarkMenu.text.toString())
        menu.binding.cancelMenu.performClick()
        // The event carries only the id and isBookmarked = true.
        result.bus.post(ArticleEvent(EventMessage.Bookmark, NewsArticle(all[0].id, isBookmarked = true)))
        // Reopening the menu on the same row now offers to remove the bookmark.
        assertEquals(app.getString(R.string.remove_bookmark), more(result, list).binding.bookmarkMenu.text.toString())
    }

    @Test
    fun anEmptyKeyOrOneWithoutResultsOpensNoResults() {
        val search = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        // This submit is made with an empty box; below, "zzzz" is submitted too.
        ime(search)
        type(search, "zzzz")
        idle()
        assertEquals(app.getString(R.string.no_results_found), shownInfo(search))
        ime(search)
        // Neither submit may start a screen, so nextStarted gives null after waiting 1.0.
        assertNull(AppHarness.nextStarted(1.0))
        val blank = Intent(app, SearchResultActivity::class.java).putExtra("search_key", "")
        // A results screen started with an empty key finishes itself during setup.
        assertTrue(Robolectric.buildActivity(SearchResultActivity::class.java, blank).setup().get().isFinishing)
    }

    @Test
    fun resultsOfflineShowTheBannerRefuseMoreAndLoadItOnReconnect() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so it can be restored later.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // A null active network makes the device read as offline.
        cm.setActiveNetworkInfo(null)
        val key = Intent(app, SearchResultActivity::class.java).putExtra("search_key", "ng")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, key).setup().get()
        val banner = result.findViewById<View>(R.id.layout_disconnection)
        assertTrue(banner.isShown)
        // The broadcast tells the screen that connectivity changed.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // the stand-in still answers page 1 here, as a device would once the request went through
        val list = result.findViewById<RecyclerView>(R.id.rcv_result_list)
        assertTrue(AppHarness.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val count = list.adapter!!.itemCount
        // Scrolling to the end while offline must show the no-connection toast and add no rows.
        list.scrollBy(0, 100000)
        idle()
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(count, list.adapter!!.itemCount)

        // Restoring the network and broadcasting again must load more rows and hide the banner.
        cm.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount > count })
        assertFalse(banner.isShown)
    }

    /**
     * The condition is never true, so this just lets queued work run for 0.5 s.
     */
    private fun idle() = AppHarness.waitUntil(0.5) { false }

    /**
     * RxJava's blockingGet waits on the test thread for the reply; body()!! fails the test on an
     * HTTP error.
     */
    private fun found(key: String, size: Int) = api.fetchSearch(key, 1, size, false, "").blockingGet().body()!!.data

    /** Types the key into the search box and waits for its rows (none for an empty or unknown key). */
    private fun type(search: SearchPageActivity, key: String): RecyclerView {
        search.findViewById<EditText>(R.id.edt_search).setText(key)
        val list = search.findViewById<RecyclerView>(R.id.rcv_result)
        // An empty key waits up to 0.5 s, other keys up to 5 s, ending early once the list is
        // shown with a row; a timeout does not fail here.
        AppHarness.waitUntil(if (key.isEmpty()) 0.5 else 5.0) { list.isShown && list.adapter!!.itemCount > 0 }
        return list
    }

    /**
     * Fires the keyboard's search action as if the user pressed it.
     */
    private fun ime(search: SearchPageActivity) = search.findViewById<EditText>(R.id.edt_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    private fun RecyclerView.row(i: Int): View {
        // Only laid-out positions have a holder, so the row is scrolled into view and given up to
        // 1 s to bind; !! fails if it still isn't there.
        scrollToPosition(i)
        AppHarness.waitUntil(1.0) { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps row i and gives the intent it started, which must be for the given screen. */
    private fun open(list: RecyclerView, i: Int, screen: Class<out Activity>): Intent {
        list.row(i).performClick()
        return AppHarness.nextStarted()!!.also { assertEquals(screen.name, it.component!!.className) }
    }

    /**
     * Row kinds use different title views, so each id is tried in turn: recent search, kind or
     * source preview, article preview, view-all button; a row with none of them throws.
     */
    private fun title(row: View) = listOf(R.id.tv_item_recent_searches, R.id.tv_title_item_search_source, R.id.tv_title_item_search_new, R.id.btn_view_all_result)
        .firstNotNullOf { row.findViewById<TextView>(it)?.text?.toString() }

    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { title(list.row(it)) }

    /** The titles on the article rows, in order. */
    private fun articles(list: RecyclerView) = (0 until list.adapter!!.itemCount)
        .mapNotNull { list.row(it).findViewById<TextView>(R.id.tv_title_continue_reading)?.text?.toString() }

    private fun more(result: AppCompatActivity, list: RecyclerView): BottomMenuFragment {
        // The shadow clock moves on a second before each tap, so back-to-back taps are a second
        // apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.row(4).findViewById<View>(R.id.btn_more_continue_reading).performClick()
        idle()
        // Earlier menus may stay in the fragment manager after cancel, so the last visible one is
        // taken.
        return result.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().last { it.isVisible }
    }

    /**
     * Taps the given button on the latest AlertDialog, then lets queued work run.
     */
    private fun confirm(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    /**
     * A hidden view gives null, and toString on that null gives the text "null", which matches no
     * expected string.
     */
    private fun shownInfo(search: SearchPageActivity) =
        search.findViewById<TextView>(R.id.tv_search_info).takeIf { it.isShown }?.text.toString()
}
