// Stand-in for the Facebook SDK's LoginButton (facebook-login): no Facebook service here.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import java.util.List;
import org.json.JSONObject;

/**
 * A click answers the registered callback at once: onSuccess when a test has set a profile
 * (LoginManager.setTestProfile), otherwise onCancel, as a cancelled login.
 */
public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK's button asks the user for these permissions at login.
     */
    public void setReadPermissions(List<String> permissions) {
    }

    public void setFragment(Fragment fragment) {
    }

    /**
     * The callbackManager is dropped; in the SDK, results reach the callback through it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        JSONObject profile = LoginManager.getTestProfile();
        if (callback == null) {
            return handled;
        } else if (profile == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(profile)));
        }
        return true;
    }
}
