package vn.belvirio.vntin.core.network

import javax.inject.Inject

import vn.belvirio.vntin.core.managers.PrefManager
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.User

/**
 * Thin facade over PrefManager that keeps preference keys out of callers.
 */
class PreStore @Inject constructor(private val prefManager: PrefManager) {

    /**
     * Only ever stores false; no method here sets it back to true.
     */
    fun setFirstTimeLaunch(){
        prefManager.setFirstTimeLaunch(false)
    }

    fun isFirstTimeLaunch(): Boolean {
        return prefManager.isFirstTimeLaunch()
    }

    fun setUser(user: User?) {
        prefManager.setCreatedUer(user)
    }

    fun getUser(): User? {
        return prefManager.getCreatedUer()
    }

    /**
     * A user counts as created whenever PrefManager returns a non-null User.
     */
    fun isUserCreated(): Boolean {
        return prefManager.getCreatedUer() != null//return true if it exists
    }

    fun setAccount(account: Account?) {
        prefManager.setCreatedAccount(account)
    }

    fun getAccount(): Account? {
        return prefManager.getCreatedAccount()
    }

    fun removeAccount() {
        prefManager.removeAccount()
    }

    fun setArticleContinuesReading(article: NewsArticle?) {
        prefManager.setCreateArticle(article)
    }

    fun getArticleContinuesReading(): NewsArticle? {
        return prefManager.getCreateArticle()
    }

    fun removeArticleContinuesReading() {
        prefManager.removeArticle()
    }
}
