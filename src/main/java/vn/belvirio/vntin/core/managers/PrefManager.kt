/*
 * Persists simple app state in the private AdsApp SharedPreferences file: a first-launch flag and
 * Gson JSON copies of the created User, Account and NewsArticle. All writes go through one shared
 * editor and commit synchronously, so each setter's change is written before it returns.
 */
package vn.belvirio.vntin.core.managers

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.User

class PrefManager @Inject constructor(context: Context) {
    private var sharedPreferences: SharedPreferences
    private var gson: Gson
    /**
     * One editor is reused for every write; pending edits accumulate on it until the next commit.
     */
    private val editor: SharedPreferences.Editor

    /**
     * Reads true when the key was never stored, so a fresh install counts as a first launch.
     */
    var isFirstTimeLaunch: Boolean
        get() = sharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true)
        set(isFirstTime) {
            editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
            editor.commit()
        }

    /**
     * An absent key gives null. Assigning null stores the JSON text null, which Gson parses back
     * to null.
     */
    var createdUser: User?
        get() {
            val json = sharedPreferences.getString(CREATED_USER, null)
            return if (json != null) {
                gson.fromJson(json, User::class.java)
            } else null
        }
        set(value) {
            val json = gson.toJson(value)
            editor.putString(CREATED_USER, json)
            editor.commit()
        }

    var createdAccount: Account?
        get() {
            val json = sharedPreferences.getString(CREATED_ACCOUNT, null)
            return if (json != null) {
                gson.fromJson(json, Account::class.java)
            } else null
        }
        set(value) {
            val json = gson.toJson(value)
            editor.putString(CREATED_ACCOUNT, json)
            editor.commit()
        }

    var createdArticle: NewsArticle?
        get() {
            val json = sharedPreferences.getString(CREATED_ARTICLE, null)
            return if (json != null) {
                gson.fromJson(json, NewsArticle::class.java)
            } else null
        }
        set(value) {
            val json = gson.toJson(value)
            editor.putString(CREATED_ARTICLE, json)
            editor.commit()
        }

    /**
     * sharedPreferences must be assigned before edit() is called on it; the editor is created only
     * once, here.
     */
    init {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        gson = Gson()
        editor = sharedPreferences.edit()
        editor.apply()
    }

    /**
     * Removing the key makes createdAccount read null again; removeArticle does the same for
     * createdArticle.
     */
    fun removeAccount() {
        editor.remove(CREATED_ACCOUNT)
        editor.commit()
    }

    fun removeArticle() {
        editor.remove(CREATED_ARTICLE)
        editor.commit()
    }


    companion object {
        private const val PREF_NAME = "AdsApp"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLunch"
        private const val CREATED_USER = "CreatedUser"
        private const val CREATED_ACCOUNT = "CreatedAccount"
        private const val CREATED_ARTICLE = "CreatedArticle"
    }
}
