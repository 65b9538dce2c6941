/*
 * Reads and writes app state through PrefManager: the first-launch flag, the created user and
 * account, and one article kept for continued reading. Each method is a single PrefManager call.
 * There is no state beyond the injected PrefManager, so every read reflects what PrefManager holds
 * at the moment of the call. Instances come from constructor injection.
 */
package vn.belvirio.vntin.core.network;

import javax.inject.Inject;

import vn.belvirio.vntin.core.managers.PrefManager;
import vn.belvirio.vntin.models.Account;
import vn.belvirio.vntin.models.NewsArticle;
import vn.belvirio.vntin.models.User;

/**
 * Thin facade over PrefManager that keeps preference keys out of callers.
 * Written in Java so that Kotlin callers may use both store.getUser() and store.user.
 */
public class PreStore {
    /**
     * The only state, with no caching on top, so a write made through another PrefManager user is
     * seen by the next read here.
     */
    private final PrefManager prefManager;

    @Inject
    public PreStore(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    /**
     * Only ever stores false; no method here sets it back to true.
     */
    public void setFirstTimeLaunch() {
        prefManager.setFirstTimeLaunch(false);
    }

    public boolean isFirstTimeLaunch() {
        return prefManager.isFirstTimeLaunch();
    }

    public void setUser(User user) {
        prefManager.setCreatedUser(user);
    }

    public User getUser() {
        return prefManager.getCreatedUser();
    }

    /**
     * A user counts as created whenever PrefManager returns a non-null User.
     */
    public boolean isUserCreated() {
        // This depends on getCreatedUser returning null when no user is stored, so any stored
        // non-null User counts as created.
        return prefManager.getCreatedUser() != null;//return true if it exists
    }

    public void setAccount(Account account) {
        prefManager.setCreatedAccount(account);
    }

    public Account getAccount() {
        return prefManager.getCreatedAccount();
    }

    public void removeAccount() {
        prefManager.removeAccount();
    }

    public void setArticleContinuesReading(NewsArticle article) {
        prefManager.setCreatedArticle(article);
    }

    public NewsArticle getArticleContinuesReading() {
        return prefManager.getCreatedArticle();
    }

    public void removeArticleContinuesReading() {
        prefManager.removeArticle();
    }
}
