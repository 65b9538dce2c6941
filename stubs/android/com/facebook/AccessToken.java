// Stand-in for the Facebook SDK's AccessToken (facebook-core): no Facebook service here.
package com.facebook;

import org.json.JSONObject;

/** Carries the profile the Graph "me" request answers with. */
public class AccessToken {
    /**
     * The SDK's token carries no profile.
     */
    final JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }
}
