/*
 * Keeps recent searches in one SQLite table inside news_database, at schema version 1. onCreate
 * fixes the column order, and every reader maps cursor positions 0 to 7 onto RecentSearchItem in
 * that order, so the schema and the readers must change together. Inserts omit the id so
 * AUTOINCREMENT assigns it, while lookup, update and delete match on it.
 */
package vn.belvirio.vntin.core.managers

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import javax.inject.Inject
import vn.belvirio.vntin.models.RecentSearchItem

class DBHelper @Inject constructor(private val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * Returns every row in table order, or an empty list when the table is empty, because
     * moveToFirst is then false.
     */
    fun getAllRecentSearch(): List<RecentSearchItem> {
        val recentSearchList = ArrayList<RecentSearchItem>()

        val db = this.writableDatabase
        val selectQuery = "SELECT  * FROM " + TABLE_NAME
        val cursor = db.rawQuery(selectQuery, null)

        if (cursor.moveToFirst()) {
            do {
                // Positions follow the SELECT * column order from onCreate: 0 is id and 7 is type.
                val item = RecentSearchItem(
                        cursor.getInt(0), //id
                        cursor.getInt(1), //id_source
                        cursor.getString(2), //name
                        cursor.getString(3), //name_source
                        cursor.getString(4), //url_image_source
                        cursor.getString(5), //url_image
                        cursor.getString(6), //time
                        cursor.getInt(7)) //type
                recentSearchList.add(item)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return recentSearchList
    }

    /**
     * Loads all rows only to count them: three saved searches give 3, and an empty table gives 0.
     */
    fun getRecentSearchItemsCount(): Int {
        val db = this.readableDatabase
        val query = "SELECT  * FROM $TABLE_NAME"
        val cursor = db.rawQuery(query, null)
        val count = cursor.count
        cursor.close()
        return count
    }

    /**
     * Runs when the database is first created, and again after onUpgrade and
     * deleteAllRecentSearchItem drop the table; the column order here sets the indexes the readers
     * use.
     */
    override fun onCreate(db: SQLiteDatabase) {
        Log.d("Search database", " onCreate")
        val CREATE_SEARCH_TABLE = ("CREATE TABLE " + TABLE_NAME + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ID_SOURCE + " INTEGER, "
                + NAME + " TEXT, "
                + NAME_SOURCE + " TEXT, "
                + URL_IMAGE_SOURCE + " TEXT, "
                + URL_IMAGE + " TEXT, "
                + TIME + " TEXT, "
                + TYPE + " INTEGER"
                + ")")
        db.execSQL(CREATE_SEARCH_TABLE)
    }

    /**
     * Any version change discards all saved searches instead of migrating them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Log.d("Search database", " onUpgrade")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    /**
     * The id is not written, so SQLite assigns the next AUTOINCREMENT value and the item's own id
     * is ignored.
     */
    fun addRecentSearchItem(item: RecentSearchItem) {
        val db = this.writableDatabase

        val values = ContentValues()
        values.put(ID_SOURCE, item.id_source)
        values.put(NAME, item.name)
        values.put(NAME_SOURCE, item.name_source)
        values.put(URL_IMAGE_SOURCE, item.url_image_source)
        values.put(URL_IMAGE, item.urlImage)
        values.put(TIME, item.time)
        values.put(TYPE, item.type)

        //insert row
        db.insert(TABLE_NAME, null, values)
        db.close() //close database connection
    }

    fun getRecentSearchById(id: Int): RecentSearchItem? {
        val db = this.readableDatabase

        // The projection lists the columns in schema order, so indexes 0 to 7 below map the same
        // way as in getAllRecentSearch.
        val cursor = db.query(TABLE_NAME, arrayOf(ID, ID_SOURCE, NAME, NAME_SOURCE, URL_IMAGE_SOURCE, URL_IMAGE, TIME, TYPE),
                "$ID =?", arrayOf(id.toString()), null, null, null, null)

        // moveToFirst is false when no row has this id; null is returned then.
        if (cursor != null && cursor.moveToFirst()) {
            val item = RecentSearchItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getInt(7))
            cursor.close()
            db.close()
            return item
        }
        // Reached when no row matched; the database stays open on this path.
        cursor?.close()
        return null
    }

    /**
     * Overwrites every column except id on the row whose id equals the item's id. Returns the
     * number of rows changed: 1 on a match, 0 if none.
     */
    fun update(recentSearchItem: RecentSearchItem): Int {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(ID_SOURCE, recentSearchItem.id_source)
        values.put(NAME, recentSearchItem.name)
        values.put(NAME_SOURCE, recentSearchItem.name_source)
        values.put(URL_IMAGE_SOURCE, recentSearchItem.url_image_source)
        values.put(URL_IMAGE, recentSearchItem.urlImage)
        values.put(TIME, recentSearchItem.time)
        values.put(TYPE, recentSearchItem.type)

        // updating row
        return db.update(TABLE_NAME, values, "$ID =?", arrayOf(recentSearchItem.id.toString()))
    }

    /**
     * Removes the row with the item's id; only id is used, and an id with no row deletes nothing.
     */
    fun deleteRecentSearchItem(item: RecentSearchItem) {
        val db = this.writableDatabase
        db.delete(TABLE_NAME, "$ID = ?", arrayOf(item.id.toString()))
        db.close()
    }

    /**
     * Empties the table by dropping and recreating it instead of deleting rows.
     */
    fun deleteAllRecentSearchItem() {
        val db = this.writableDatabase
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
        db.close()
    }

    companion object {

        private const val DATABASE_NAME = "news_database"
        private const val TABLE_NAME = "search_recent"
        private const val ID = "id"
        private const val ID_SOURCE = "id_source"
        private const val NAME = "name"
        private const val URL_IMAGE = "url_image"
        private const val NAME_SOURCE = "name_source"
        private const val URL_IMAGE_SOURCE = "url_image_source"
        private const val TYPE = "type"
        private const val TIME = "time"
    }
}
