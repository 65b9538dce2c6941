/*
 * Screen where the signed-in user writes feedback text and sends it to the server. onCreate
 * inflates the layout, looks up the views and attaches the text watcher and send handler, then
 * reads the user from the injected view model. The watcher enables the send button only while the
 * text has non-blank content. A click wraps the text in a FeedbackRequest, enqueues the call and
 * reports each outcome with a toast; on success the form container is hidden. The keyboard is
 * shown on resume and closed on pause.
 */
package vn.belvirio.vntin.screens.main.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.core.network.ApiObject.Requests.FeedbackRequest
import vn.belvirio.vntin.models.User
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.setSafeOnClickListener

class FeedbackActivity : BaseActivity<FeedBackViewModel>() {

    @Inject
    lateinit var feedBackViewModel: FeedBackViewModel

    override fun getViewModel(): FeedBackViewModel {
        return feedBackViewModel
    }

    private var user : User? = null

    /**
     * Runs on every edit: "  " trims to empty, so the button is disabled and greyed; "ok" enables
     * it with the normal button background.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val textContent = s.toString()
            if(textContent.trim().isEmpty()) {
                mFeedBackButton.isEnabled = false
                mFeedBackButton.setBackgroundResource(R.drawable.background_feedback_disable_button)
            } else {
                mFeedBackButton.isEnabled = true
                mFeedBackButton.setBackgroundResource(R.drawable.background_login_button)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
    private lateinit var mLinearLayout: LinearLayout
    private lateinit var mFeedBackButton: TextView
    private lateinit var mFeedbackText: EditText

    /**
     * initView must run before initListener, since both the watcher and the click handler use the
     * lateinit button and text fields that initView assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        initView()
        initListener()

        user = feedBackViewModel.getUser()

    }

    fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        mFeedBackButton = findViewById(R.id.btn_feedback)
        mFeedbackText = findViewById(R.id.edt_feedback)
        mFeedbackText.requestFocus()
        mFeedbackText.addTextChangedListener(mTextWatcher)
        mLinearLayout = findViewById(R.id.lnFeedback)
    }

    override fun onResume() {
        super.onResume()
        Utils.showKeyboard(this)
    }

    override fun onPause() {
        super.onPause()
        Utils.closeKeyboard(this)
    }

    fun initListener() {
        mFeedBackButton.setSafeOnClickListener {
            val request = FeedbackRequest()
            request.content = mFeedbackText.text.toString()
            // This checks the untrimmed text, so it only stops a fully empty field;
            // whitespace-only text is handled by the watcher, which disables the button after an
            // edit.
            if(request.content.isEmpty()) {
                Toast.makeText(this@FeedbackActivity, getString(R.string.errorFeedbackLenght), Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }

            // The call runs asynchronously, and its outcome arrives in one of the two callbacks
            // below.
            feedBackViewModel.feedBackUser(user!!.id, request).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    if(!Utils.getConnectionStatus(this@FeedbackActivity)) {
                        Toast.makeText(this@FeedbackActivity, getString(R.string.errorFeedback), Toast.LENGTH_SHORT).show()
                        return
                    }
                    Toast.makeText(this@FeedbackActivity, getString(R.string.errorFeedback), Toast.LENGTH_SHORT).show()
                }

                // Any non-2xx status, such as 500, counts as a failure here even though a response
                // arrived.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if(!response.isSuccessful) {
                        Toast.makeText(this@FeedbackActivity, getString(R.string.errorFeedback), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@FeedbackActivity, getString(R.string.feedbackSucessfull), Toast.LENGTH_SHORT).show()
                        Utils.closeKeyboard(this@FeedbackActivity.baseContext)
                        // Hiding the container once the send succeeds removes the form from the
                        // screen.
                        mLinearLayout.visibility = View.GONE
                    }
                }
            })
        }
    }
}
