/*
 * Runs the account tab, which shows the signed-in account or a login prompt, opens other screens
 * from its buttons and signs the user out of Google or Facebook. onCreateView binds the layout,
 * wires the buttons and view-model observers, builds the Google client, the Facebook callback
 * manager and the login dialog, then builds the logout confirmation and registers on the Otto bus.
 * A finished login arrives as a Login event and goes to updateUI. updateUI also records in
 * stateSignIn which provider the shown account uses, and the logout dialog reads that to pick a
 * sign-out path. initView reads viewModel, so getViewModel must have run, and factory and bus must
 * be injected, before onCreateView.
 */
package vn.belvirio.vntin.screens.main.account

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseFragment
import vn.belvirio.vntin.databinding.FragmentAccountBinding
import vn.belvirio.vntin.models.Account
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity
import vn.belvirio.vntin.screens.main.account.editinterest.EditInterestActivity
import vn.belvirio.vntin.screens.main.feedback.FeedbackActivity
import vn.belvirio.vntin.screens.main.termpolicy.TermPolicyActivity
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.NewToast
import vn.belvirio.vntin.utils.NewsArticlesState
import vn.belvirio.vntin.utils.Utils

class AccountFragment : BaseFragment<AccountViewModel>(),
        View.OnClickListener {
    /**
     * Also stores the result in the private viewModel field, which initView, onStart and both
     * sign-out paths read.
     */
    override fun getViewModel(): AccountViewModel {
        // Scoped to the activity, so LoginFragment gets this same AccountViewModel; factory must
        // be injected before this runs.
        this.viewModel = ViewModelProviders.of(activity!!, factory).get(AccountViewModel::class.java)
        return this.viewModel
    }

    companion object {
        const val RC_SIGN_IN = 9001
        const val SIGNED_IN = "signedIn"
        private const val TAG = "AccountFragment"
        /**
         * A plain string, not a null reference; it and the two provider strings below are the only
         * values stateSignIn takes.
         */
        private const val NOT_LOGGED_IN = "null"
        private const val SIGNED_IN_WITH_GOOGLE = "google"
        private const val SIGNED_IN_WITH_FACEBOOK = "facebook"

        /** The Google sign-in client of the tab, also built by a login dialog the system restores. */
        fun googleSignInClient(context: Context): GoogleSignInClient {
            // The ID token is requested for the web client id in resources, so the signed-in
            // account carries a token for that backend client.
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(context.resources.getString(R.string.web_client_id))
                    .build()
            return GoogleSignIn.getClient(context, googleSignInOptions)
        }
    }

    private lateinit var binding: FragmentAccountBinding
    private lateinit var dialog: AlertDialog.Builder
    /**
     * Written only by updateUI. If an account has neither a Google nor a Facebook id, it keeps its
     * previous value.
     */
    private var stateSignIn = NOT_LOGGED_IN
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var bus: Bus
    private lateinit var viewModel: AccountViewModel
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mCallbackManager: CallbackManager
    /**
     * Rebuilt on each view creation by loadLoginAPI. Reading loginFragment before the first
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mLoginFragment: LoginFragment

    val loginFragment: LoginFragment
        get() = mLoginFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before initView and before bus registration, since a Login event
        // calls updateUI, which writes to the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        val view = binding.root
        initView()
        initDialog()
        // Paired with unregister in onDestroyView, so a rebuilt view registers again.
        bus.register(this)
        return view
    }

    @Subscribe
    fun onArticleEventRaised(event: ArticleEvent) {
        // Every message other than Login is ignored.
        when (event.message) {
            EventMessage.Login -> {
                // A null Account (a cancelled or failed sign-in) shows the signed-out state.
                updateUI(event.data as Account?)
            }
            else -> {}
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun initView() {
        binding.btnCustomizeInterestSetting.setOnClickListener(this)
        binding.btnHistorySetting.setOnClickListener(this)
        binding.btnBookmarksSetting.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.btnFeedback.setOnClickListener(this)
        binding.btnTermsAndPoliciesSetting.setOnClickListener(this)
        binding.btnRateApplication.setOnClickListener(this)
        // The post status is only logged; nothing in the UI depends on it.
        this.viewModel.getStatusOfPostUserInfo().observe(this, Observer { status -> Log.d(TAG, "Status post $status")})
        // Copies id, name and email into a User whose last field is empty, and stores it. An empty
        // id skips the store, and any exception is logged rather than rethrown.
        this.viewModel.getUserInfo().observe(this, Observer { account ->
            if (account != null) {
                try {
                    if (account.id != "") {
                        val user = User(account.id, account.displayName, account.email, "")
                        this.viewModel.store.setUser(user)
                    }
                } catch (ex: java.lang.Exception) {
                    Log.e(TAG, ex.toString())
                }
            }
        })
        // Runs last so that the listeners are set before the login dialog exists.
        loadLoginAPI()
    }

    /**
     * Load all API for Login via Google and FaceBook
     */
    private fun loadLoginAPI() {
        // Google login
        // The fragment must be attached here, or the `!!` throws.
        mGoogleSignInClient = googleSignInClient(context!!)

        // Facebook login
        FacebookSdk.sdkInitialize(context)
        // The same CallbackManager goes to LoginFragment, so Facebook results route to the dialog
        // that started the login.
        mCallbackManager = CallbackManager.Factory.create()

        // Login Dialog fragment
        mLoginFragment = LoginFragment.newInstance(mGoogleSignInClient, mCallbackManager)
    }

    override fun onClick(v: View?) {
        // The `!!` throws if a null view is passed. Views with other ids fall through and do
        // nothing.
        when (v!!.id) {
            R.id.btn_bookmarks_setting -> {
                val intent = Intent(context, GeneralArticlesActivity::class.java)
                intent.putExtra(GeneralArticlesActivity.STATE, NewsArticlesState.Bookmarks.ordinal)
                startActivity(intent)
            }
            R.id.btn_customize_interest_setting -> startActivity(Intent(context, EditInterestActivity::class.java))
            R.id.btn_feedback -> {
                Log.d(TAG, "btn_feedback click")
                startActivity(Intent(context, FeedbackActivity::class.java))
            }
            R.id.btn_history_setting -> {
                val intent = Intent(context, GeneralArticlesActivity::class.java)
                intent.putExtra(GeneralArticlesActivity.STATE, NewsArticlesState.History.ordinal)
                startActivity(intent)
            }
            R.id.btn_login -> {
                // Shows the login dialog only when connected, otherwise a toast. The cast assumes
                // the host context is an AppCompatActivity.
                if (Utils.getConnectionStatus(context!!)) {
                    mLoginFragment.show((context as AppCompatActivity).supportFragmentManager, "")
                } else {
                    NewToast.showToast(context!!, getString(R.string.no_internet_connection))
                }
            }
            // The builder is reused, so each tap creates and shows a fresh dialog.
            R.id.btn_logout -> this.dialog.show()
            R.id.btn_rate_application -> {
                Log.d(TAG, "rate app click")
                val packageName = activity?.packageName
                // Tries the store app's market scheme first. If no app handles it,
                // ActivityNotFoundException falls back to the web page. A null packageName becomes
                // "id=null" in both URLs.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)))
                } catch (ex: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
            R.id.btn_terms_and_policies_setting -> {
                Log.d(TAG, "btn_terms_and_policies_setting click")
                startActivity(Intent(context, TermPolicyActivity::class.java))
            }
        }
    }

    override fun onStart() {
        // Redraws from the stored account each time the tab becomes visible again, for example
        // after returning from a login or another screen.
        val account = viewModel.getAccount()
        updateUI(account)
        super.onStart()
    }

    private fun signOutGoogle() {
        // The listener is tied to the activity and runs when the task completes, whether it
        // succeeded or failed. The UI and stored account clear only then, not immediately.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(activity!!, OnCompleteListener {
                    // Update UI
                    updateUI(null)
                    viewModel.removeAccount()
                })
    }

    private fun signOutFacebook() {
        // Facebook logout is synchronous here, so the stored account is removed and the UI reset
        // right away.
        LoginManager.getInstance().logOut()
        viewModel.removeAccount()
        updateUI(null)
    }

    /**
     * Show the signed-in account, or the signed-out state when [user] is null
     */
    private fun updateUI(user: Account?) {
        // A null account resets the avatar, login title style and text, shows login and hides
        // logout.
        if (user == null) {
            binding.btnLogin.visibility = View.VISIBLE
            binding.imgAvatar.setImageDrawable(resources.getDrawable(R.drawable.ic_avatar))
            // UI for 'Login' title
            TextViewCompat.setTextAppearance(binding.tvLoginTitle, R.style.InfoTextView)
            binding.tvLoginTitle.text = getText(R.string.login_title)
            stateSignIn = NOT_LOGGED_IN
            binding.btnLogout.visibility = View.GONE
        } else {
            binding.btnLogin.visibility = View.GONE
            // An empty image URL uses the default avatar. Otherwise Picasso loads the URL, with
            // the default avatar as the placeholder.
            if (user.image.isEmpty()) {
                binding.imgAvatar.setImageDrawable(resources.getDrawable(R.drawable.ic_avatar))
            } else {
                Picasso.with(context).load(user.image).placeholder(R.drawable.ic_avatar).into(binding.imgAvatar)
            }
            TextViewCompat.setTextAppearance(binding.tvLoginTitle, R.style.NameTextView)
            binding.tvLoginTitle.text = user.displayName
            // The Facebook check runs second, so an account with both ids set ends up as facebook.
            // For example, googleID "g1" with an empty facebookId gives google.
            if (user.googleID.isNotEmpty()) {
                stateSignIn = SIGNED_IN_WITH_GOOGLE
            }
            if (user.facebookId.isNotEmpty()) {
                stateSignIn = SIGNED_IN_WITH_FACEBOOK
            }
            binding.btnLogout.visibility = View.VISIBLE
        }
    }

    /**
     * Log the key hash of the app's signing certificates
     */
    private fun getKeyHash() {
        try {
            val packageInfo = activity!!.packageManager.getPackageInfo("vn.belvirio.vntin", PackageManager.GET_SIGNATURES)
            for (signature in packageInfo.signatures) {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
            }
        } catch (packageException: PackageManager.NameNotFoundException) {
            Log.e(javaClass.name, packageException.localizedMessage)
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            Log.e(javaClass.name, noSuchAlgorithmException.localizedMessage)
        }
    }

    /**
     * Built once per view. The builder is kept so onClick can show it repeatedly.
     */
    private fun initDialog() {

        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // NOT_LOGGED_IN matches neither branch, so confirming only dismisses the
                    // dialog.
                    when (stateSignIn) {
                        SIGNED_IN_WITH_GOOGLE -> {
                            signOutGoogle()
                        }
                        SIGNED_IN_WITH_FACEBOOK -> {
                            signOutFacebook()
                        }
                    }
                    // Dismisses right after starting sign-out. Google's UI update may arrive
                    // later, when its task completes.
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }

        this.dialog = AlertDialog.Builder(this.activity!!)
        this.dialog.setMessage(getString(R.string.log_out_dialog_title))
                .setPositiveButton(getString(R.string.remove_account), dialogClickListener)
                .setNegativeButton(getString(R.string.cancel), dialogClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters after the view is gone, matching the register in onCreateView, so a later
        // view creation does not register twice.
        bus.unregister(this)
    }
}
