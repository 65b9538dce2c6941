/*
 * Tests the app's local storage directly: the recent-search table through DBManager and
 * SearchPageRepository, and the preference-backed PreStore. The application class is the plain
 * android.app.Application, so the app's own startup does not run. Only the storage classes and
 * Utils are exercised.
 */
package vn.belvirio.vntin.core

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vn.belvirio.vntin.core.dagger.modules.NetworkModule
import vn.belvirio.vntin.core.managers.DBHelper
import vn.belvirio.vntin.core.managers.DBManager
import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.RecentSearchItem
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.search.SearchPageRepository
import vn.belvirio.vntin.utils.Utils

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Only the name and time vary; every other constructor argument is the same for each item.
     */
    private fun item(name: String, time: String) = RecentSearchItem(0, 0, name, "", "", "", time, 1)

    @Test
    fun recentSearchesAreStoredSortedNewestFirstAndDeleted() {
        // Robolectric gives each test fresh app data, so the table starts empty.
        val db = DBManager(DBHelper(context))
        // The items are inserted out of time order, so the order checked below comes from
        // sortListByDate and not from insertion.
        db.addRecentSearchItem(item("b", "2026-01-02 10:00:00.000"))
        db.addRecentSearchItem(item("c", "2026-01-03 09:00:00.000"))
        db.addRecentSearchItem(item("a", "2026-01-01 08:00:00.000"))

        // The cast assumes allRecentSearch returns an ArrayList, which sortListByDate needs for
        // its in-place sort.
        val all = db.allRecentSearch as ArrayList<RecentSearchItem>
        Utils.sortListByDate(all)
        assertEquals(listOf("c", "b", "a"), all.map { it.name })

        // all[0] is "c", the newest item. Its id as read back from the table is used to check that
        // the row is gone.
        db.deleteRecentSearchItem(all[0])
        assertNull(db.getRecentSearchById(all[0].id))
        // Compared as a set, so the table's own return order plays no part.
        assertEquals(setOf("a", "b"), db.allRecentSearch.map { it.name }.toSet())
        db.deleteAllRecentSearchItem()
        assertTrue(db.allRecentSearch.isEmpty())
    }

    @Test
    fun recentSearchRepeatsAreRefreshedAndTheOldestGoesPastTwenty() {
        val db = DBManager(DBHelper(context))
        val repository = SearchPageRepository(NetworkModule().let { it.provideApiService(it.provideRetrofit()) }, db)
        // Twenty items, k1 to k20, are stamped at seconds 1 to 20 of the same minute, which fills
        // the list to its limit.
        for (i in 1..20) repository.addRecentSearchItem(item("k$i", "2026-01-01 00:00:%02d.000".format(i)))
        // Re-adding k1 must not add a row: the count stays at 20.
        repository.addRecentSearchItem(item("k1", ""))
        assertEquals(20, db.allRecentSearch.size)

        // One more name past twenty evicts the oldest item. Because the re-add made k1 newer, k2
        // at second 2 is now the oldest and goes, while k1 stays.
        repository.addRecentSearchItem(item("new", Utils.convertDateToString()))
        val names = db.allRecentSearch.map { it.name }
        assertEquals(20, names.size)
        assertTrue("k1" in names && "new" in names && "k2" !in names)
    }

    @Test
    fun preStoreKeepsLaunchFlagUserAccountAndArticle() {
        val store = PreStore(PrefManager(context))
        // A fresh test's preferences are empty, so the flag reads as a first launch and no user
        // exists yet.
        assertTrue(store.isFirstTimeLaunch)
        assertFalse(store.isUserCreated)
        store.setFirstTimeLaunch()
        assertFalse(store.isFirstTimeLaunch)

        store.user = User("u-1", "an", "an@example.com", "")
        // A new PreStore over a new PrefManager reads the id back, so the user is kept in
        // preferences and not in the store object.
        assertEquals("u-1", PreStore(PrefManager(context)).user!!.id)
        assertTrue(store.isUserCreated)

        store.account = Account(id = "acc", displayName = "An")
        store.articleContinuesReading = NewsArticle(id = 7, title = "Tin")
        assertEquals("An", store.account!!.displayName)
        assertEquals(7, store.articleContinuesReading!!.id)

        // After both removals, their getters must return null.
        store.removeAccount()
        store.removeArticleContinuesReading()
        assertNull(store.account)
        assertNull(store.articleContinuesReading)
    }
}
