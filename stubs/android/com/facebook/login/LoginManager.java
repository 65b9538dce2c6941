// Stand-in for the Facebook SDK's LoginManager (facebook-login): no Facebook service here.
package com.facebook.login;

import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static JSONObject testProfile;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the profile a login returns; null (the default) makes every login cancel. */
    public static void setTestProfile(JSONObject profile) {
        testProfile = profile;
    }

    public static JSONObject getTestProfile() {
        return testProfile;
    }

    /** Clears nothing: the test's profile stays until the test resets it. */
    public void logOut() {
    }
}
