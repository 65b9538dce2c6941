/*
 * Runs the app's repositories and view models against a local NewsApiServer, with ApiService built
 * by the app's own NetworkModule. The server address reaches NetworkModule through the
 * "vntin.api.url" system property, so start sets it before any service is built, and apiAt swaps
 * it briefly to build services aimed at a refused path or a closed port. Most tests first call
 * newUser for a PreStore holding a user the server created, pass that store to view models, and
 * read each LiveData result with await, which pumps the Robolectric main looper until the first
 * value arrives. Network and HTTP failures are checked as null values, not exceptions.
 */
package vn.belvirio.vntin.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import newsapi.NewsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.belvirio.vntin.core.dagger.modules.NetworkModule
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.ApiObject.Requests.IdsRequest
import vn.belvirio.vntin.core.network.ApiService
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.dialogs.BottomMenuRepository
import vn.belvirio.vntin.screens.dialogs.BottomMenuViewModel
import vn.belvirio.vntin.screens.main.account.AccountRepository
import vn.belvirio.vntin.screens.main.account.AccountViewModel
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesRepository
import vn.belvirio.vntin.screens.main.categories.editsources.SourceRepository as EditSourcesRepository
import vn.belvirio.vntin.screens.main.explore.bysource.SourceRepository
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicRepository
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesViewModel
import vn.belvirio.vntin.screens.main.home.news.NewsRepository
import vn.belvirio.vntin.screens.main.home.news.NewsViewModel
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailViewModel
import vn.belvirio.vntin.screens.main.landingpage.LandingPageRepository
import vn.belvirio.vntin.screens.main.landingpage.LandingPageViewModel
import vn.belvirio.vntin.screens.splashscreen.SplashScreenRepository
import vn.belvirio.vntin.screens.splashscreen.SplashScreenViewModel

/** The app's repositories and view models over HTTP, against the news server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesOverHttpTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private lateinit var server: NewsApiServer
    private lateinit var api: ApiService

    @Before
    fun start() {
        server = NewsApiServer.start()
        // NetworkModule reads the base address from this property, so it must be set before
        // provideRetrofit runs.
        System.setProperty("vntin.api.url", server.apiUrl())
        val module = NetworkModule()
        api = module.provideApiService(module.provideRetrofit())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun createUserGivesAFreshIdThatLaterCallsCarry() {
        val store = newUser()
        val id = store.user!!.id
        // The id the server hands back replaces PLACEHOLDER, so it must differ from it.
        assertNotEquals(PLACEHOLDER, id)
        val landing = LandingPageViewModel(LandingPageRepository(api), store)
        // execute() runs the Retrofit call on the test thread, so the interests are stored before
        // getInterests is asked for.
        assertTrue(landing.setInterests(IdsRequest(listOf(3))).execute().isSuccessful)
        // Of all interests returned, only id 3 may be followed; for example, ids 1, 2 and 3 with
        // only 3 followed filter down to [3].
        assertEquals(listOf(3), landing.getInterests().await()!!.data.filter { it.isFollowed }.map { it.id })

        // A second user gets its own id and follows nothing, so followed interests are kept per
        // user id.
        val other = newUser()
        assertNotEquals(id, other.user!!.id)
        assertTrue(LandingPageViewModel(LandingPageRepository(api), other).getInterests().await()!!.data.none { it.isFollowed })
    }

    @Test
    fun bookmarkFromTheMenuIsListedAndGoesWithDelete() {
        val store = newUser()
        val menu = BottomMenuViewModel(BottomMenuRepository(api), store)
        val saved = GeneralArticlesViewModel(GeneralArticlesRepository(api), store)
        // Bookmarking through the menu must show up in the saved list's page 1, marked as
        // bookmarked.
        assertTrue(menu.createArticleBookmark(1005).execute().isSuccessful)
        val list = saved.getBookmarkedArticles(1).await()!!.data
        assertEquals(listOf(1005), list.map { it.id })
        assertTrue(list[0].isBookmarked)

        // Removal takes a list of ids; after it, page 1 of the bookmarks is empty.
        assertTrue(menu.removeBookmarkedArticles(listOf(1005)).execute().isSuccessful)
        assertTrue(saved.getBookmarkedArticles(1).await()!!.data.isEmpty())
    }

    @Test
    fun savedArticlesAnswerEachFetchAndAFailureToo() {
        val store = newUser()
        assertTrue(BottomMenuViewModel(BottomMenuRepository(api), store).createArticleBookmark(1005).execute().isSuccessful)
        val saved = GeneralArticlesViewModel(GeneralArticlesRepository(api), store)
        // the second list is asked for before the first answer comes
        val bookmarks = saved.getBookmarkedArticles(1)
        val history = saved.getHistoryArticles(1)
        assertEquals(listOf(1005), bookmarks.await()!!.data.map { it.id })
        assertTrue(history.await()!!.data.isEmpty())

        // Stopping the server mid-test turns the next fetches into connection failures.
        server.stop()  // no server: the lists answer null, as for an HTTP error
        assertNull(saved.getHistoryArticles(1).await())
        assertNull(saved.getBookmarkedArticles(1).await())
    }

    @Test
    fun aUserPostTheServerRefusesReportsFalse() {
        val refused = apiAt(server.apiUrl() + "gone/")  // every route answers 404
        val account = AccountViewModel(AccountRepository(refused), newUser())
        // postUserInfo returns nothing; its outcome is read back through getStatusOfPostUserInfo,
        // where a 404 gives false rather than null.
        account.postUserInfo(Account("", googleID = "g-1"))
        assertEquals(false, account.getStatusOfPostUserInfo().await())
    }

    @Test
    fun forYouPagesDifferAndEndOnAPageWithNoSections() {
        val news = NewsViewModel(NewsRepository(api), newUser())
        val pages = mutableListOf<List<Int>>()
        // the app asks for the next page until an answer holds no sections
        while (true) {
            // pages.size + 1 asks for pages 1, 2, 3 in turn; the data list stays non-null even on
            // the empty closing page.
            val sections = news.getNewsArticles(pages.size + 1).await()!!.data!!
            if (sections.isEmpty()) break
            pages.add(sections.flatMap { it.newsArticles }.map { it.id })
        }
        // The loop breaks before adding the empty answer, so pages.last() is the final non-empty
        // page, which must hold fewer than 10 articles; no id may repeat across pages.
        assertTrue(pages.size >= 2)
        assertTrue(pages[0].intersect(pages[1].toSet()).isEmpty())
        assertEquals(pages.flatten().size, pages.flatten().toSet().size)
        assertTrue(pages.last().size < 10)
    }

    @Test
    fun aSecondRequestBeforeTheFirstAnswersLeavesEachCallerItsOwnReply() {
        val store = newUser()
        val news = NewsViewModel(NewsRepository(api), store)
        // Both pages are requested before either is awaited; equal id lists would mean both
        // callers were given the same reply.
        val page1 = news.getNewsArticles(1)
        val page2 = news.getNewsArticles(2)
        assertNotEquals(page1.await()!!.data!!.flatMap { it.newsArticles }.map { it.id }, page2.await()!!.data!!.flatMap { it.newsArticles }.map { it.id })
        val category1 = news.getNewsArticlesByCategory(1, 1)
        val category2 = news.getNewsArticlesByCategory(2, 1)
        assertNotEquals(category1.await()!!.data.map { it.id }, category2.await()!!.data.map { it.id })
        val menu = BottomMenuViewModel(BottomMenuRepository(api), store)
        // unFollowSource returns a nullable LiveData, and !! fails the test if none is given.
        val hide1 = menu.unFollowSource(1)!!
        val hide2 = menu.unFollowSource(2)!!
        assertEquals(true, hide1.await())
        assertEquals(true, hide2.await())
    }

    @Test
    fun unknownArticleReachesTheDetailScreenAsNoBody() {
        val store = newUser()
        assertEquals(1001, NewsDetailViewModel(NewsRepository(api), store).getArticlesByID(1001).await()!!.data.id)
        // An id the server doesn't know gives null, not an article.
        assertNull(NewsDetailViewModel(NewsRepository(api), store).getArticlesByID(99999).await())
    }

    @Test
    fun unreachableServerReachesTheObserversAsNoBody() {
        val offline = apiAt(UNREACHABLE)
        // The store is built by hand with the PLACEHOLDER user, since newUser would need a
        // reachable server.
        val store = PreStore(PrefManager(RuntimeEnvironment.getApplication()))
        store.user = User(PLACEHOLDER, "", "", "")
        assertNull(SplashScreenViewModel(SplashScreenRepository(offline), store).createUser()!!.await())
        val landing = LandingPageViewModel(LandingPageRepository(offline), store)
        assertNull(landing.createUser()!!.await())
        assertNull(landing.getInterests().await())
    }

    @Test
    fun sourceFollowsAndUnfollowsEachAnswerTheirOwnRequest() {
        val user = newUser().user!!.id
        val sources = EditSourcesRepository(api)
        val first = sources.addUserSource(user, 1)
        // Both requests go out before either is awaited; an unknown source id 999 answers false
        // while source 1 answers true.
        val unknown = sources.addUserSource(user, 999)
        assertEquals(true, first.await())
        assertEquals(false, unknown.await())
        val unfollow = sources.deleteUserSource(user, 1)
        val unfollowUnknown = sources.deleteUserSource(user, 999)
        assertEquals(true, unfollow.await())
        assertEquals(false, unfollowUnknown.await())
    }

    @Test
    fun sourceFeedsAndTopicPagesAnswerTheirOwnRequestAndFailuresAnswerNull() {
        val user = newUser().user!!.id
        val feeds = SourceRepository(api)
        val ofFirst = feeds.getCategoriesBySource(1)
        val ofThird = feeds.getCategoriesBySource(3)
        // Each source answers with its own feed names, so the two replies can't be swapped.
        assertEquals(listOf("Tin mới nhất", "Góc nhìn"), ofFirst.await()!!.data.map { it.name })
        assertEquals(listOf("Tin mới nhất", "Chuyên đề"), ofThird.await()!!.data.map { it.name })
        val topic = TopicRepository(api)
        // Arguments are user id, topic 3, page number and page size 10; each reply reports the
        // page it was asked for.
        val page1 = topic.getArticlesByTopic(user, 3, 1, 10)
        val page2 = topic.getArticlesByTopic(user, 3, 2, 10)
        assertEquals(1, page1.await()!!.currentPage)
        assertEquals(2, page2.await()!!.currentPage)

        val down = apiAt(UNREACHABLE)
        assertNull(SourceRepository(down).getCategoriesBySource(1).await())
        assertNull(SourceRepository(down).getSources(user).await())
        assertNull(TopicRepository(down).getArticlesByTopic(user, 3, 1, 10).await())
        assertNull(TopicRepository(down).getArticlesByCategory(user, 1, 1, 10).await())
    }

    /** The app's ApiService as its network module builds it for the given server address. */
    private fun apiAt(url: String): ApiService {
        System.setProperty("vntin.api.url", url)
        // The service is built while the property points at url, then the property is restored to
        // the server's address; the service built first is what is returned.
        return NetworkModule().let { it.provideApiService(it.provideRetrofit()) }.also { System.setProperty("vntin.api.url", server.apiUrl()) }
    }

    /** As the splash screen does: the placeholder user first, then the one the server creates. */
    private fun newUser(): PreStore {
        val store = PreStore(PrefManager(RuntimeEnvironment.getApplication()))
        store.user = User(PLACEHOLDER, "", "", "")
        // createUser runs with the PLACEHOLDER user in place; its reply's data then replaces it,
        // and either !! fails the test if no LiveData or a null reply comes.
        store.user = SplashScreenViewModel(SplashScreenRepository(api), store).createUser()!!.await()!!.data
        return store
    }

    /** The first value the LiveData is given, running the main looper until it comes. */
    private fun <T> LiveData<T>.await(): T? {
        // answered tells a delivered null apart from no delivery, so a null reply still ends the
        // wait.
        var answered = false
        var value: T? = null
        observeForever(Observer { value = it; answered = true })
        // The wait is capped at 10 seconds.
        val until = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < until) {
            // The sleep lets network threads make progress; idle then runs tasks posted to the
            // main looper, where observers receive values.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A timeout fails the test with "no answer" instead of returning null.
        assertTrue("no answer", answered)
        return value
    }

    private companion object {
        const val PLACEHOLDER = "1a4ec274-e6cd-4180-86ea-67134692336a"
        /**
         * Port 1 on the loopback address refuses connections at once.
         */
        const val UNREACHABLE = "http://127.0.0.1:1/api/"  // nothing listens there
    }
}
