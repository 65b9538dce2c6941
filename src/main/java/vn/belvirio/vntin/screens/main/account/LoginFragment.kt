/*
 * Shows a login dialog that signs the user in with Facebook or Google and turns the returned
 * profile into an Account carrying the id of the user already held in the view model's store. The
 * two visible buttons only delegate: one clicks the Facebook SDK button and the other starts the
 * Google sign-in intent. Both results come back through onActivityResult, which sends each request
 * code to its handler. Each successful path posts a Login event on the bus, stores the account
 * through the activity-scoped view model, posts it, then closes the dialog.
 */
package vn.belvirio.vntin.screens.main.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.squareup.otto.Bus
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseDialogFragment
import vn.belvirio.vntin.databinding.BottomLoginLayoutBinding
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.utils.EventMessage

class LoginFragment : BaseDialogFragment<AccountViewModel>(), View.OnClickListener {

    lateinit var binding: BottomLoginLayoutBinding

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mCallBackManager: CallbackManager
    private lateinit var viewModel: AccountViewModel
    /**
     * Limits the fallback Facebook click in onActivityResult to one per resume. It is cleared
     * after that click fires and set again in onResume.
     */
    private var isActiveRequestLogin: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_login_layout, container, false
        )
        // Registered here and unregistered in onDestroy, so the fragment can post to the bus while
        // its view exists.
        bus.register(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel()
        // Restored by the system without newInstance: builds the client and manager it would pass.
        if (!::mCallBackManager.isInitialized) mCallBackManager = CallbackManager.Factory.create()
        if (!::mGoogleSignInClient.isInitialized) mGoogleSignInClient = AccountFragment.googleSignInClient(context!!)
        initViews()
    }

    private fun initViews() {
        binding.btnLoginFacebook.setReadPermissions(listOf(PROFILE, EMAIL))
        binding.btnLoginFacebook.setFragment(this)
        // The manager registered here must be the same one that onActivityResult forwards to, or
        // the callback never fires.
        binding.btnLoginFacebook.registerCallback(mCallBackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken) { `object`, _: GraphResponse? ->
                            val user = Account(viewModel.store.user!!.id)
                            if (`object` != null) {
                                if (`object`.has(NAME)) {
                                    val name = `object`.getString(NAME)
                                    user.displayName = name
                                }
                                if (`object`.has(PICTURE)) {
                                    // The picture arrives nested as picture.data.url. If either
                                    // inner key is missing, getJSONObject or getString throws.
                                    val picture =
                                        `object`.getJSONObject(PICTURE).getJSONObject(DATA)
                                            .getString(URL)

                                    user.image = picture
                                }
                                if (`object`.has(EMAIL)) {
                                    val email = `object`.getString(EMAIL)
                                    user.email = email
                                }
                                if (`object`.has(ID)) {
                                    val id = `object`.getString(ID)
                                    user.facebookId = id
                                }
                                // The Google path uses the same order: post the bus event, set the
                                // account, then post the user info.
                                updateUI(user)
                                viewModel.setAccount(user)
                                viewModel.postUserInfo(user)

                            } else {
                                Toast.makeText(
                                    context, getString(R.string.cannot_login), Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Runs whether or not the response object was null, so the dialog
                            // closes after every Graph reply.
                            dismiss()
                        }
                    val parameters = Bundle()
                    // With the constants above this expands to "id,name,email,picture.width(200)",
                    // asking for a picture 200 pixels wide.
                    parameters.putString(FIELDS, "$ID,$NAME,$EMAIL,$PICTURE.width(200)")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    // Cancel and error only log, so the dialog stays open and the user can try
                    // again.
                    Log.e(TAG, CANCEL)
                }

                override fun onError(error: FacebookException) {
                    Log.e(TAG, ERROR, error)
                }
            })
        with(binding) {
            btnLoginGoogleFake.setOnClickListener(this@LoginFragment)
            btnLoginFacebookFake.setOnClickListener(this@LoginFragment)
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_login_facebook_fake -> {
                // Clicking the SDK button starts the Facebook login with the permissions and
                // callback set in initViews.
                binding.btnLoginFacebook.performClick()
            }
            R.id.btn_login_google_fake -> {
                signInGoogle()
            }
        }
    }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, AccountFragment.RC_SIGN_IN)
    }

    override fun getViewModel(): AccountViewModel {
        // Scoping to the activity rather than the fragment shares one AccountViewModel with every
        // fragment of that activity that uses this factory.
        return ViewModelProviders.of(activity!!, factory).get(AccountViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When the result reports no sign-in, or carries no data, trigger the Facebook login once
        if (data?.getBooleanExtra(AccountFragment.SIGNED_IN, true) != true && isActiveRequestLogin) {
            binding.btnLoginFacebookFake.performClick()
            isActiveRequestLogin = false
            return
        }

        if (requestCode == AccountFragment.RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)

        } else {
            // Every request code other than RC_SIGN_IN goes to the CallbackManager, which is how the
            // Facebook login result reaches the callback registered in initViews.
            mCallBackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the task's ApiException when sign-in failed, and its status code
            // is logged below.
            val account = completedTask.getResult(ApiException::class.java)
            updateUIbyLoginGoogle(account)
        } catch (e: ApiException) {
            Log.w(TAG, "signInResult:failed code=" + e.statusCode)
            // A null user tells bus subscribers that the Login attempt failed before the dialog
            // closes.
            updateUI(null)
            dismiss()
        }
    }

    private fun updateUIbyLoginGoogle(account: GoogleSignInAccount?) {
        try {
            // A missing store user throws here and is caught below. The catch skips dismiss, so
            // the dialog stays open.
            val user = Account(viewModel.store.user!!.id)

            if (account != null) {
                if (!account.displayName.isNullOrEmpty()) {
                    user.displayName = account.displayName.toString()
                }
                if (account.photoUrl != null) {
                    user.image = account.photoUrl.toString()
                }
                if (!account.email.isNullOrEmpty()) {
                    user.email = account.email.toString()
                }
                if (!account.id.isNullOrEmpty()) {
                    user.googleID = account.id.toString()
                }

                updateUI(user)
                viewModel.setAccount(user)
                viewModel.postUserInfo(user)
            } else Log.d(TAG, "updateUIbyLoginGoogle null")
            // Closes the dialog even when the account is null, but not after an exception.
            dismiss()
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "Error $e")
            e.stackTrace
        }
    }

    fun updateUI(user: Account?) {
        // Every login outcome reaches subscribers through this one event type. The user is null
        // only on the Google failure path.
        bus.post(ArticleEvent(EventMessage.Login, user))
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the one-time Facebook fallback each time the fragment returns to the foreground.
        isActiveRequestLogin = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy rather than onDestroyView, so the registration lasts for the
        // fragment's whole life.
        bus.unregister(this)
    }

    companion object {
        const val TAG = "LoginFragment"
        const val CANCEL = "CANCEL"
        const val ERROR = "ERROR"
        const val URL = "url"
        const val DATA = "data"
        const val PICTURE = "picture"
        const val ID = "id"
        const val EMAIL = "email"
        const val NAME = "name"
        const val FIELDS = "fields"
        const val PROFILE = "public_profile"

        @JvmStatic
        fun newInstance(googleSignIn: GoogleSignInClient, callBackManager: CallbackManager) =
            LoginFragment().apply {
                // mGoogleSignInClient and mCallBackManager are assigned here; a fragment the system
                // restores without them builds its own in onViewCreated.
                mGoogleSignInClient = googleSignIn
                // These are plain field assignments and are not saved in the arguments bundle.
                mCallBackManager = callBackManager
            }
    }
}
