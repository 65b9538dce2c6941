// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): no Google service here.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** No activity answers this action: a test delivers the result itself. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.api.signin.SIGN_IN");
    }

    /** Completes at once and clears nothing. */
    public Task<Void> signOut() {
        // The library's signOut clears the account kept on the device.
        return new Task<>(null, null);
    }
}
