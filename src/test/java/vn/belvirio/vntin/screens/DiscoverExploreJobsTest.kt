/*
 * Drives the discover, edit-sources, explore, topic, source and view-all screens under
 * Robolectric, then checks what they show and what the news server records for the test user. Each
 * test begins in host(), which prepares the harness and stores a fresh random user id in the app's
 * preferences, so follow state on the server never carries over between tests. Screens are started
 * through start, mainOn or openSource and driven by taps and typed text. Because loads and server
 * calls finish asynchronously, each step is followed by AppHarness.waitUntil. followedOnServer
 * reads server state back and call seeds it, both sending the same user id as the app. online
 * changes the shadow ConnectivityManager and broadcasts the change.
 */
package vn.belvirio.vntin.screens

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vn.belvirio.vntin.AppHarness
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.screens.main.MainActivity
import vn.belvirio.vntin.screens.main.categories.DiscoverFragment
import vn.belvirio.vntin.screens.main.categories.editsources.EditSourcesActivity
import vn.belvirio.vntin.screens.main.explore.ExploreFragment
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllActivity
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllAdapter
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/** The discover, edit-sources, explore, topic and source jobs through the real screens, the Dagger graph and the news server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverExploreJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own id. call sends it as
     * the appUserId header and host() stores it as the app's user, which ties the server's follow
     * lists to this one test.
     */
    private val user = UUID.randomUUID().toString()

    @Before
    fun host() {
        AppHarness.host()
        // A PreStore over the application's PrefManager writes to the same preferences the screens
        // read, so the user and launch state set here reach every activity the test starts.
        val store = PreStore(PrefManager(RuntimeEnvironment.getApplication()))
        store.user = User(user, "", "", "")
        // Marks the launch state the same way MainFeedJobsTest's main() does before building
        // MainActivity. These tests build their screens directly and never pass through the
        // landing page.
        store.setFirstTimeLaunch()
    }

    @Test
    fun categoryTabsListPageAndRefresh() {
        val main = mainOn(R.id.navigation_discover)
        val discover = main.supportFragmentManager.fragments.single { it is DiscoverFragment }
        // The pager adapter's first three page titles give the category tabs in the order the
        // pager shows them.
        assertEquals(listOf("Thời sự", "Thể thao", "Công nghệ"), (0..2).map { main.findViewById<ViewPager>(R.id.news_view_pager).adapter!!.getPageTitle(it) })
        val list = tab(discover).view!!.findViewById<RecyclerView>(R.id.new_article_list)
        // The visible tab's first page holds 10 articles. Scrolling far down asks for more, and a
        // total of 14 means the next page brought 4.
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount == 10 })
        list.scrollBy(0, 20000)
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount == 14 })
        list.scrollBy(0, -20000)
        // Pull-to-refresh reloads from the first page, so the count drops from 14 back to 10. The
        // scroll back up first puts the list at its top, where a real pull starts.
        refresh(tab(discover).view!!.findViewById(R.id.new_article_list_container))
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount == 10 })
        // Selecting the third tab makes tab() resolve to another child fragment, whose list must
        // show that category's headline.
        main.findViewById<ViewPager>(R.id.news_view_pager).currentItem = 2
        assertTrue(AppHarness.waitUntil { "Hãng điện thoại ra mắt mẫu màn hình gập" in texts(tab(discover).view!!) })
        AppHarness.screenshot(main, "discover")
    }

    @Test
    fun editSourcesFiltersFollowsAndUnfollowsDownToTheMinimum() {
        val main = mainOn(R.id.navigation_discover)
        // The toolbar's edit-sources item starts EditSourcesActivity. Robolectric does not launch
        // started activities itself, so the intent is taken from the harness and started here.
        shadowOf(main).clickMenuItem(R.id.action_edit_sources)
        val edit = start(AppHarness.nextStarted()!!)
        val followed = edit.findViewById<RecyclerView>(R.id.followed_list)
        val more = edit.findViewById<RecyclerView>(R.id.unfollowed_list)
        // A new user follows 11 sources here. names() only reads rows laid out on screen.
        assertTrue(AppHarness.waitUntil { names(followed).size == 11 })
        // The filter ignores accents, so "gia" keeps both the Gia and the Giá names.
        edit.findViewById<EditText>(R.id.source_search).setText("gia")
        assertTrue(AppHarness.waitUntil { names(followed) == listOf("Gia Đình Việt", "Giáo Dục Sáng") })
        edit.findViewById<EditText>(R.id.source_search).setText("")
        assertTrue(AppHarness.waitUntil { names(followed).size == 11 })

        // Tapping the follow button on a followed row asks for confirmation first; the positive
        // button then unfollows.
        tapFollow(followed, "Kinh Tế Mở")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row leaves the followed list and appears in the unfollowed one, and the server no
        // longer marks it followed.
        assertTrue(AppHarness.waitUntil { names(more) == listOf("Kinh Tế Mở") })
        assertEquals(10, names(followed).size)
        assertTrue("Báo Mới Ngày" in names(followed))
        assertFalse("Kinh Tế Mở" in followedOnServer("NewsSources"))
        AppHarness.screenshot(edit, "edit-sources")

        // With 10 followed, another unfollow is refused with the minimum-follow message and no
        // confirmation; the server count stays at 10.
        tapFollow(followed, "Tin Nhanh")
        assertEquals("Bạn cần theo dõi ít nhất 10 nguồn tin.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        assertEquals(10, followedOnServer("NewsSources").size)

        // Following from the unfollowed list needs no confirmation and moves the row back,
        // bringing the server to 11.
        tapFollow(more, "Kinh Tế Mở")
        assertTrue(AppHarness.waitUntil { "Kinh Tế Mở" in names(followed) && names(more).isEmpty() })
        assertEquals(11, followedOnServer("NewsSources").size)
    }

    @Test
    fun exploreTilesOpenTheirScreensAndFollowTicksComeBack() {
        // Row 0 of the explore list holds a horizontal RecyclerView of topic tiles; row 1 holds
        // the sources and their view-all control.
        val main = mainOn(R.id.navigation_library)
        val rows = main.findViewById<RecyclerView>(R.id.explore_recycler_view)
        val topics = rows.getChildAt(0).findViewById<RecyclerView>(R.id.item_list)
        AppHarness.screenshot(main, "explore")
        // The tapped tile starts TopicActivity. Its intent is kept so the topic screen's result
        // can be handed back to main below.
        tile(topics, "Bóng đá").performClick()
        val toTopic = AppHarness.nextStarted()!!
        val topic = start(toTopic)
        topic.findViewById<ToggleButton>(R.id.follow_button).performClick()
        assertTrue(AppHarness.waitUntil { followedOnServer("NewsTopics") == listOf("Bóng đá") })
        topic.onBackPressed()
        // Robolectric does not deliver activity results itself, so the topic screen's result code
        // and intent are passed to main as if it had returned. Without this, the explore tile
        // would keep its old follow state.
        shadowOf(main).receiveResult(toTopic, shadowOf(topic).resultCode, shadowOf(topic).resultIntent)
        tile(topics, "Bóng đá").performClick()
        val again = start(AppHarness.nextStarted()!!)
        // Reopening the same tile must show the followed label, which proves the result reached
        // the explore data.
        assertEquals("Đang theo dõi", again.findViewById<ToggleButton>(R.id.follow_button).text)

        // view all sources, filtered by name without accents; a row opens the source screen
        (rows.getChildAt(1) as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) }.performClick()
        val all = start(AppHarness.nextStarted()!!)
        val list = all.findViewById<RecyclerView>(R.id.followed_list)
        assertEquals(11, names(list).size)
        // Of the 11 sources only one contains "giao" once accents are ignored.
        all.findViewById<EditText>(R.id.source_search).setText("giao")
        assertTrue(AppHarness.waitUntil { names(list) == listOf("Giáo Dục Sáng") })
        list.getChildAt(0).performClick()
        // The row's click starts the source screen with the Source under "exploreItem", the same
        // key openSource uses.
        assertEquals("Giáo Dục Sáng", (AppHarness.nextStarted()!!.getSerializableExtra("exploreItem") as Source).name)
    }

    @Test
    fun topicArticlesPageRefreshAndUnfollow() {
        // Follows topic 3 on the server before the screen opens. The item passed in with
        // isFollowed = true then agrees with the server, and the final unfollow has something to
        // remove.
        call("POST", "NewsUserTopics/3")
        val item = Topic().apply { id = 3; name = "Bóng đá"; isFollowed = true }
        val topic = start(screen(TopicActivity::class.java).putExtra("exploreItem", item))
        val list = topic.findViewById<RecyclerView>(R.id.new_article_list)
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount == 10 })
        assertTrue("Đội tuyển Việt Nam thắng trận ra quân AFF Cup" in texts(list))
        AppHarness.screenshot(topic, "topic")
        // The scroll sits inside the condition, so each check scrolls again and paging goes on
        // page after page until the last page's headline shows.
        assertTrue(AppHarness.waitUntil { list.scrollBy(0, 20000); "Khán giả xếp hàng mua vé trận chung kết" in texts(list) })
        list.scrollBy(0, -20000)  // pull-to-refresh works at the top of the list
        refresh(topic.findViewById(R.id.article_list_container))
        assertTrue(AppHarness.waitUntil { list.adapter!!.itemCount == 10 })
        // The button starts checked from the passed item, so this tap unfollows and the server's
        // topic list ends empty.
        topic.findViewById<ToggleButton>(R.id.follow_button).performClick()
        assertTrue(AppHarness.waitUntil { followedOnServer("NewsTopics").isEmpty() })
    }

    @Test
    fun sourceArticlesByRssTabsAndFollowWithTheMinimum() {
        // Source 1 opens followed, the default in openSource, and its pager holds one tab for each
        // feed of that source.
        val source = openSource(1, "Tin Nhanh")
        assertEquals(listOf("Tin mới nhất", "Góc nhìn"), (0..1).map { source.findViewById<ViewPager>(R.id.news_view_pager).adapter!!.getPageTitle(it) })
        source.findViewById<ViewPager>(R.id.news_view_pager).currentItem = 1
        assertTrue(AppHarness.waitUntil { "Startup trí tuệ nhân tạo gọi vốn thành công" in texts(source.window.decorView) })
        AppHarness.screenshot(source, "source")
        val follow = source.findViewById<ToggleButton>(R.id.follow_button)
        follow.performClick()
        // Unfollowing is allowed at 11 and leaves 10; following again brings the count back to 11.
        assertTrue(AppHarness.waitUntil { "Tin Nhanh" !in followedOnServer("NewsSources") })
        follow.performClick()
        assertTrue(AppHarness.waitUntil { followedOnServer("NewsSources").size == 11 })

        // Dropping source 2 on the server leaves 10 followed. Unfollowing source 3 therefore hits
        // the minimum: the message shows, the button stays checked, and after a pause the server
        // still holds 10.
        call("DELETE", "NewsUserSources/2")
        val other = openSource(3, "Điện Tử 24h")
        other.findViewById<ToggleButton>(R.id.follow_button).performClick()
        assertEquals("Bạn cần theo dõi ít nhất 10 nguồn tin.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(other.findViewById<ToggleButton>(R.id.follow_button).isChecked)
        // The condition never holds, so the call only lets a full second pass for any late server
        // call before the count is read.
        AppHarness.waitUntil(1.0) { false }
        assertEquals(10, followedOnServer("NewsSources").size)
    }

    @Test
    fun editSourcesWithAKeyTypedMovesTheRowBetweenSections() {
        // EditSourcesActivity is started on its own, without MainActivity, and still loads its
        // lists.
        val edit = start(screen(EditSourcesActivity::class.java))
        val followed = edit.findViewById<RecyclerView>(R.id.followed_list)
        val more = edit.findViewById<RecyclerView>(R.id.unfollowed_list)
        assertTrue(AppHarness.waitUntil { names(followed).size == 11 })
        edit.findViewById<EditText>(R.id.source_search).setText("gia")
        assertTrue(AppHarness.waitUntil { names(followed).size == 2 })
        // Unfollowing while "gia" is typed moves the row to the unfollowed section and keeps the
        // filter. Following it back returns the row to the followed section in its old order.
        tapFollow(followed, "Gia Đình Việt")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitUntil { names(followed) == listOf("Giáo Dục Sáng") && names(more) == listOf("Gia Đình Việt") })
        tapFollow(more, "Gia Đình Việt")
        assertTrue(AppHarness.waitUntil { names(followed) == listOf("Gia Đình Việt", "Giáo Dục Sáng") && names(more).isEmpty() })
        // Clearing the filter must show every followed source again, with the same names as the
        // server's followed list, order aside.
        edit.findViewById<View>(R.id.clear_text).performClick()
        AppHarness.waitUntil(1.0) { false }
        assertEquals(followedOnServer("NewsSources").sorted(), names(followed).sorted())
        assertTrue(names(more).isEmpty())
    }

    @Test
    fun sourceScreenCountsItsOwnFollowBeforeTheMinimumCheck() {
        // With source 5 dropped, the server holds 10. The screen opens unfollowed, and its follow
        // makes 11. The unfollow after it is allowed only if the screen counts its own follow
        // toward the minimum; it brings the server back to 10 and unchecks the button.
        call("DELETE", "NewsUserSources/5")
        val follow = openSource(5, "Kinh Tế Mở", followed = false).findViewById<ToggleButton>(R.id.follow_button)
        follow.performClick()
        assertTrue(AppHarness.waitUntil { followedOnServer("NewsSources").size == 11 })
        AppHarness.waitUntil(1.0) { false }  // the answer reaches the screen
        follow.performClick()
        assertTrue(AppHarness.waitUntil { followedOnServer("NewsSources").size == 10 })
        assertFalse(follow.isChecked)
    }

    @Test
    fun viewAllKeepsTheTitleOfItsListAndEditSourcesHasItsOwn() {
        // viewAllType 0 and 1 get the same one-topic list, so only the type decides the toolbar
        // title. EditSourcesActivity sets a title of its own.
        val items = arrayListOf<ExploreItem>(Topic().apply { id = 1; name = "Đô thị" })
        val titles = listOf(0, 1).map { type ->
            start(screen(ViewAllActivity::class.java).putExtra("itemList", items).putExtra("viewAllType", type))
                .findViewById<Toolbar>(R.id.toolbar).title.toString()
        }
        assertEquals(listOf("Chủ đề", "Nguồn tin"), titles)
        val edit = start(screen(EditSourcesActivity::class.java))
        assertEquals("Sửa nguồn tin", edit.findViewById<Toolbar>(R.id.toolbar).title.toString())
        AppHarness.screenshot(edit, "edit-sources-title")
    }

    @Test
    fun exploreKeepsTheTopicsRowInPlaceWhenASourceIsFollowedElsewhere() {
        val main = mainOn(R.id.navigation_library)
        val rows = main.findViewById<RecyclerView>(R.id.explore_recycler_view)
        // Scrolling the topic row 300 px sideways moves "Đô thị" out of the visible tiles. The
        // texts captured here are compared again after a source is unfollowed on another screen,
        // so the row must be neither rebuilt nor scrolled back.
        rows.getChildAt(0).findViewById<RecyclerView>(R.id.item_list).scrollBy(300, 0)
        AppHarness.waitUntil(0.5) { false }
        val shown = texts(rows.getChildAt(0).findViewById(R.id.item_list))
        assertFalse("Đô thị" in shown)
        openSource(1, "Tin Nhanh").findViewById<ToggleButton>(R.id.follow_button).performClick()
        assertTrue(AppHarness.waitUntil { "Tin Nhanh" !in followedOnServer("NewsSources") })
        AppHarness.waitUntil(1.0) { false }
        assertEquals(shown, texts(rows.getChildAt(0).findViewById(R.id.item_list)))
    }

    @Test
    fun sourceScreenGivesBackTheStateOfARefusedFollowOrUnfollow() {
        // a source the server no longer lists: it refuses both with 404
        for (followed in listOf(false, true)) {
            // Source 99 opens unfollowed in the first round and followed in the second. In both
            // rounds the refused request must leave the button as it was.
            val source = openSource(99, "Tin Cũ", followed)
            val follow = source.findViewById<ToggleButton>(R.id.follow_button)
            follow.performClick()
            AppHarness.waitUntil(1.0) { false }
            assertEquals(followed, follow.isChecked)
            if (followed) AppHarness.screenshot(source, "source-refused")
            source.onBackPressed()
            // The back press sets a result whose "result" extra holds the Source, and its
            // isFollowed must still match the state the screen opened with.
            assertEquals(followed, (shadowOf(source).resultIntent.getSerializableExtra("result") as Source).isFollowed)
        }
    }

    @Test
    fun viewAllFiltersPastAnItemWithNoNameAndLeavesTheBusWhenClosed() {
        // Gson builds a Topic whose name is null. The filter must pass over it without failing,
        // leaving only the match for "bong".
        val items = arrayListOf<ExploreItem>(Gson().fromJson("""{"id": 2, "name": null}""", Topic::class.java),
            Topic().apply { id = 1; name = "Đô thị" }, Topic().apply { id = 3; name = "Bóng đá" })
        val controller = Robolectric.buildActivity(ViewAllActivity::class.java,
            screen(ViewAllActivity::class.java).putExtra("itemList", items).putExtra("viewAllType", 0)).setup()
        val all = controller.get()
        val list = all.findViewById<RecyclerView>(R.id.followed_list)
        all.findViewById<EditText>(R.id.source_search).setText("bong")
        assertTrue(AppHarness.waitUntil { names(list) == listOf("Bóng đá") })
        AppHarness.screenshot(all, "view-all-filtered")

        all.onBackPressed()
        // After the controller destroys the screen, a followed topic posted on its bus must not
        // reach the adapter, so the filtered row stays unfollowed.
        controller.pause().stop().destroy()
        all.bus.post(Topic().apply { id = 3; name = "Bóng đá"; isFollowed = true })
        assertFalse((list.adapter as ViewAllAdapter).getFilteredSourceList().single().isFollowed)
    }

    // ---- the checks and offline branches these jobs rest on

    @Test
    fun offlineAtOpenShowsNoInternetAndTheListsLoadOnReconnect() {
        // Going offline before the screen starts shows its no_internet view at once.
        online(false)
        val edit = start(screen(EditSourcesActivity::class.java))
        assertTrue(edit.findViewById<View>(R.id.no_internet).isShown)
        online(false)  // what the system tells a receiver as it registers
        online(true)
        assertTrue(AppHarness.waitUntil { names(edit.findViewById(R.id.followed_list)).size == 11 })

        online(false)
        // wait = false skips waiting for lists that cannot load offline; mainOn still pauses for
        // one second.
        val main = mainOn(R.id.navigation_discover, wait = false)
        val discover = main.supportFragmentManager.fragments.single { it is DiscoverFragment }
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.navigation_library
        AppHarness.waitUntil(1.0) { false }
        val explore = main.supportFragmentManager.fragments.single { it is ExploreFragment }
        // After the tab switch the discover page is hidden. Its banner is therefore checked by
        // visibility, because isShown also needs every ancestor shown.
        assertTrue(discover.view!!.findViewById<View>(R.id.no_internet).visibility == View.VISIBLE)
        assertTrue(explore.view!!.findViewById<View>(R.id.no_internet).isShown)
        online(true)
        // On reconnect both pages load: explore shows its topics, and the discover pager gets its
        // three tabs.
        assertTrue(AppHarness.waitUntil { "Bóng đá" in texts(explore.view!!) && discover.view!!.findViewById<ViewPager>(R.id.news_view_pager).adapter!!.count == 3 })
        assertFalse(explore.view!!.findViewById<View>(R.id.no_internet).isShown)

    }

    @Test
    fun discoverAndExploreViewsMadeAgainAfterAReconnectLoadTheirLists() {
        online(false)
        val main = mainOn(R.id.navigation_discover, wait = false)
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.navigation_library
        AppHarness.waitUntil(1.0) { false }
        val discover = main.supportFragmentManager.fragments.single { it is DiscoverFragment }
        val explore = main.supportFragmentManager.fragments.single { it is ExploreFragment }
        // their views go, as on a back stack, and the connection comes back before they are made again
        listOf(discover, explore).forEach { main.supportFragmentManager.beginTransaction().detach(it).commitNow() }
        online(true)
        // Reattaching makes the views again after the connection has returned. They must load from
        // the current state, since the broadcast has already passed.
        listOf(discover, explore).forEach { main.supportFragmentManager.beginTransaction().attach(it).commitNow() }
        assertTrue(AppHarness.waitUntil { "Bóng đá" in texts(explore.view!!) && discover.view!!.findViewById<ViewPager>(R.id.news_view_pager).adapter!!.count == 3 })
    }

    @Test
    fun offlineFollowTapsShowAToastAndPutTheButtonBack() {
        // Dropping source 5 leaves 10 followed and puts Kinh Tế Mở in the unfollowed list; its
        // follow button is the first of the three tried offline.
        call("DELETE", "NewsUserSources/5")
        val edit = start(screen(EditSourcesActivity::class.java))
        val more = edit.findViewById<RecyclerView>(R.id.unfollowed_list)
        assertTrue(AppHarness.waitUntil { names(more) == listOf("Kinh Tế Mở") })
        val topic = start(screen(TopicActivity::class.java)
            .putExtra("exploreItem", Topic().apply { id = 1; name = "Đô thị" }))
        val source = openSource(1, "Tin Nhanh")
        online(false)
        // The edit-sources row, the topic screen and the source screen each get one offline tap.
        for (button in listOf(tile(more, "Kinh Tế Mở").findViewById(R.id.follow_button), topic.findViewById(R.id.follow_button), source.findViewById<ToggleButton>(R.id.follow_button))) {
            val before = (button as ToggleButton).isChecked
            ShadowToast.reset()
            // Moves the main looper's clock on by 3.1 s before each tap, so the taps on different
            // screens start apart in time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
            button.performClick()
            AppHarness.waitUntil(0.5) { false }
            // Each tap shows the no-connection toast and leaves the button as it was, and the
            // server's lists stay unchanged.
            assertEquals("Không có kết nối mạng", ShadowToast.getTextOfLatestToast())
            assertEquals(before, button.isChecked)
        }
        assertEquals(listOf("Kinh Tế Mở"), names(more))
        assertEquals(10, followedOnServer("NewsSources").size)
        assertTrue(followedOnServer("NewsTopics").isEmpty())
    }

    @Test
    fun filtersWithNoMatchShowNoResultAndAnOpenConfirmIsNotStacked() {
        val edit = start(screen(EditSourcesActivity::class.java))
        val followed = edit.findViewById<RecyclerView>(R.id.followed_list)
        assertTrue(AppHarness.waitUntil { names(followed).size == 11 })
        // A second tap while the confirmation is open must not stack another dialog.
        tapFollow(followed, "Tin Nhanh")
        tapFollow(followed, "Tin Nhanh")
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHarness.waitUntil(0.5) { false }
        tapFollow(followed, "Tin Nhanh")
        // getShownDialogs keeps every dialog shown so far. After the first is closed with its
        // negative button, a new tap brings the count to 2.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        // Cancelling the second dialog unfollows nothing, so the server still holds 11.
        assertEquals(11, followedOnServer("NewsSources").size)

        // A filter with no match shows the no-result view. Clearing it hides that view and brings
        // back all 11 rows, and the view-all screen shows the same view for no match.
        edit.findViewById<EditText>(R.id.source_search).setText("xyz")
        assertTrue(AppHarness.waitUntil { edit.findViewById<View>(R.id.no_result_container).isShown })
        edit.findViewById<View>(R.id.clear_text).performClick()
        assertTrue(AppHarness.waitUntil { names(followed).size == 11 && !edit.findViewById<View>(R.id.no_result_container).isShown })

        val items = arrayListOf<ExploreItem>(Topic().apply { id = 1; name = "Đô thị" }, Topic().apply { id = 3; name = "Bóng đá" })
        val all = start(screen(ViewAllActivity::class.java)
            .putExtra("itemList", items).putExtra("viewAllType", 0))
        all.findViewById<EditText>(R.id.source_search).setText("xyz")
        assertTrue(AppHarness.waitUntil { all.findViewById<View>(R.id.no_result_container).isShown })
    }

    /**
     * Fields are set when JUnit builds the test instance, before host() runs. network is the
     * shadow of the application's ConnectivityManager.
     */
    private val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
    /**
     * The active network at construction time, kept so online(true) can restore it after
     * online(false) sets none.
     */
    private val connected = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo

    /** The network goes away or comes back, and the system says so. */
    private fun online(on: Boolean) {
        // null leaves the shadow with no active network.
        network.setActiveNetworkInfo(if (on) connected else null)
        // The broadcast tells registered receivers of the change, and the half-second pause after
        // it lets them react.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHarness.waitUntil(0.5) { false }
    }

    /**
     * An explicit intent for the given screen, so start() can read its class from the component.
     */
    private fun screen(type: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), type)

    /**
     * Builds MainActivity through setup() and then selects the given bottom tab.
     */
    private fun mainOn(item: Int, wait: Boolean = true): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = item
        // Ready when either the discover pager has its three tabs or the explore list has laid out
        // its second row, whichever page was chosen. Offline the wait is skipped, but the
        // one-second pause after it always runs.
        if (wait) AppHarness.waitUntil { main.findViewById<ViewPager>(R.id.news_view_pager)?.adapter?.count == 3 || main.findViewById<RecyclerView>(R.id.explore_recycler_view)?.getChildAt(1) != null }
        AppHarness.waitUntil(1.0) { false }
        return main
    }

    /**
     * The Source is built from the given id, name and follow state and sent under "exploreItem".
     * The two-second pause lets the screen's own loading settle.
     */
    private fun openSource(id: Int, name: String, followed: Boolean = true): Activity {
        val item = Source().apply { this.id = id; this.name = name; isFollowed = followed }
        val source = start(screen(SourceActivity::class.java).putExtra("exploreItem", item))
        AppHarness.waitUntil(2.0) { false }
        return source
    }

    /**
     * Takes the first child fragment whose userVisibleHint is set as the tab on screen; it throws
     * if none is set.
     */
    private fun tab(discover: Fragment) = discover.childFragmentManager.fragments.first { it.userVisibleHint }

    /**
     * Searches only the rows laid out now and returns the first whose visible texts include the
     * name. A row scrolled out of view is not found, and first() throws.
     */
    private fun tile(row: RecyclerView, name: String) = (0 until row.childCount).map { row.getChildAt(it) }.first { name in texts(it) }

    /**
     * Taps the row's follow button, then pauses half a second for a dialog or a list change.
     */
    private fun tapFollow(list: RecyclerView, name: String) {
        tile(list, name).findViewById<View>(R.id.follow_button).performClick()
        AppHarness.waitUntil(0.5) { false }
    }

    /** The names on the list's rows, as shown. */
    private fun names(list: RecyclerView) = if (!list.isShown) listOf() else (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    /** The texts the user sees under the view. */
    private fun texts(v: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees give
        // nothing.
        !v.isShown -> listOf()
        v is TextView -> listOf(v.text.toString())
        // Walks depth-first in child order. For example, a row with a name TextView and a hidden
        // count TextView gives just [name].
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        // The intent must name an explicit component, as screen() builds; otherwise the !! throws.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, and the two-second pause
        // after it lets its first loads finish.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        AppHarness.waitUntil(2.0) { false }
        return activity
    }

    private fun refresh(layout: SwipeRefreshLayout) {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection fires the refresh callback without a drag gesture, but it fails if the
        // library names the field differently.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The names the server holds as followed by this user ("NewsSources" or "NewsTopics"). */
    private fun followedOnServer(route: String) = JsonParser.parseString(call("GET", route)).asJsonObject["data"].asJsonArray
        .map { it.asJsonObject }.filter { it["isFollowed"].asBoolean }.map { it["name"].asString }

    /**
     * Calls the harness server's API directly, outside the app, with the test's user id in the
     * appUserId header.
     */
    private fun call(method: String, route: String): String {
        val c = URL(AppHarness.server.apiUrl() + route).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("appUserId", user)
        // Reading inputStream throws when the server answers with an error status, so a refused
        // seed or read fails the test. The body is decoded as UTF-8 so the Vietnamese names stay
        // intact.
        return c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
