/*
 * Thin pass-through over DBHelper for recent-search storage; each call delegates unchanged, so how
 * the database is opened and closed is DBHelper's behavior.
 */
package vn.belvirio.vntin.core.managers

import javax.inject.Inject
import vn.belvirio.vntin.models.RecentSearchItem

class DBManager @Inject constructor(private val dbHelper: DBHelper) {

    val allRecentSearch: List<RecentSearchItem>
        get() = dbHelper.getAllRecentSearch()

    /**
     * addRecentSearch and addRecentSearchItem perform the same insert; the stored id comes from
     * SQLite, not from the item.
     */
    fun addRecentSearch(recentSearchItem: RecentSearchItem) {
        dbHelper.addRecentSearchItem(recentSearchItem)
    }

    fun addRecentSearchItem(recentSearchItem: RecentSearchItem) {
        dbHelper.addRecentSearchItem(recentSearchItem)
    }

    fun getRecentSearchById(id: Int): RecentSearchItem? {
        return dbHelper.getRecentSearchById(id)
    }

    /**
     * Returns the helper's count of updated rows, which is 0 when the id is absent.
     */
    fun update(recentSearchItem: RecentSearchItem): Int {
        return dbHelper.update(recentSearchItem)
    }

    fun deleteRecentSearchItem(recentSearchItem: RecentSearchItem) {
        dbHelper.deleteRecentSearchItem(recentSearchItem)
    }

    fun deleteAllRecentSearchItem() {
        dbHelper.deleteAllRecentSearchItem()
    }
}
