/*
 * Shows a bundled terms page in a WebView under a toolbar whose back arrow closes the screen.
 * onCreate inflates the layout first, then initView binds the views, and loadData must come last
 * because it uses the webView that initView assigns.
 */
package vn.belvirio.vntin.screens.main.termpolicy

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import vn.belvirio.vntin.R

class TermPolicyActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term_and_policy)
        initView()
        loadData()
    }


    fun initView(){
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.title = getString(R.string.terms_and_policies)
        webView = findViewById(R.id.webView)
    }

    fun loadData(){
        webView.loadUrl("file:///android_asset/term.html")
    }
}
