// Stand-in for the Facebook SDK's FacebookSdk (facebook-core): no Facebook service here.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    /**
     * Does nothing; the SDK's version sets the SDK up from the app's manifest.
     */
    public static void sdkInitialize(Context context) {
    }
}
