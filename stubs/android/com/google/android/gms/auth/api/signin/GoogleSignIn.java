// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): no Google service here.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    /** The status code of a sign-in the user cancelled. */
    static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount testAccount;

    /** For tests only: the account a sign-in returns; null (the default) makes every sign-in cancel. */
    public static void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    /**
     * Context and options are ignored; the library's client signs in with the scopes they request.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** Whatever the result intent holds, answers with the test's account or a cancelled sign-in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return testAccount != null
                ? new Task<>(testAccount, null)
                : new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
    }
}
