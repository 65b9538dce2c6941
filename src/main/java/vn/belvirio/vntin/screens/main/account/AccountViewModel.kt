/*
 * Connects the account screens to two sources. One is posting an account through
 * AccountRepository, whose outcome arrives later in LiveData. The other is the account held in
 * PreStore, which is read, set and removed synchronously. LiveData keeps its latest value, so a
 * screen that starts observing after postUserInfo still gets the result.
 */
package vn.belvirio.vntin.screens.main.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import vn.belvirio.vntin.core.network.PreStore
import vn.belvirio.vntin.models.Account

class AccountViewModel @Inject constructor(
    val repository: AccountRepository,
    val store: PreStore
) : ViewModel() {
    private var accountInfo: LiveData<Account>? = null
    private var statusOfPost: LiveData<Boolean>? = null

    fun postUserInfo(account: Account) {
        repository.postUserInfo(account)
    }

    /**
     * Caches the repository's LiveData on the first call, so later calls return the same object.
     */
    fun getUserInfo(): LiveData<Account> {
        if (accountInfo == null) {
            accountInfo = repository.userInfoFromAPI
        }

        return accountInfo as LiveData<Account>
    }

    fun getStatusOfPostUserInfo(): LiveData<Boolean> {
        if (statusOfPost == null) {
            statusOfPost = repository.getPostUserInfoStatus()
        }

        return statusOfPost as LiveData<Boolean>
    }

    fun getAccount(): Account? {
        return store.account
    }

    fun removeAccount() {
        store.removeAccount()
    }

    fun setAccount(account: Account) {
        store.account = account
    }
}
