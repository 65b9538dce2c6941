// Stand-in for the Facebook SDK's CallbackManager (facebook-core): no Facebook service here.
package com.facebook;

import android.content.Intent;

/** LoginButton answers its callback itself, so no activity result is ever Facebook's. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Always false; the SDK's manager routes login results to registered callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
