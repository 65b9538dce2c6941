/*
 * Runs the app's main screen, where a bottom navigation bar switches between four pages that share
 * one container. Each page is created the first time it is selected (the news page is created up
 * front), and after that it is hidden and shown instead of rebuilt. currentFragment tracks the
 * page on screen. When the activity is recreated, onCreate takes the restored pages back from the
 * fragment manager before it loads anything.
 */
package vn.belvirio.vntin.screens.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseActivity
import vn.belvirio.vntin.databinding.ActivityMainBinding
import vn.belvirio.vntin.screens.main.account.AccountFragment
import vn.belvirio.vntin.screens.main.account.LoginFragment
import vn.belvirio.vntin.screens.main.categories.DiscoverFragment
import vn.belvirio.vntin.screens.main.explore.ExploreFragment
import vn.belvirio.vntin.screens.main.home.news.NewsFragment
import vn.belvirio.vntin.utils.NewsViewState

class MainActivity : BaseActivity<MainActivityViewModel>() {
    override fun getViewModel(): MainActivityViewModel {
        return mainActivityViewModel
    }

    @Inject
    lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Created at once with the Home view state so there is a first page to show; onCreate swaps in
     * the restored instance when the activity is recreated.
     */
    private var forYouPage: NewsFragment = NewsFragment.newInstance(NewsViewState.Home)

    private var categoriesPage: DiscoverFragment? = null
    private var explorePage: ExploreFragment? = null
    private var accountPage: AccountFragment? = null

    private lateinit var binding: ActivityMainBinding
    /**
     * The page now on screen; loadFragment hides it on a switch and then points it at the new
     * page. It is null until the first page is loaded.
     */
    private var currentFragment: Fragment? = null

    companion object {
        private const val TAG_ACCOUNT_FRAGMENT = "TAG_FRAGMENT"
    }

    /**
     * Returning false for the tab already selected leaves the bar as it is and skips reloading;
     * during this callback selectedItemId still holds the previous tab. Returning true lets the
     * bar mark the tapped item.
     */
    private val onNavigationItemSelectedListener =
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navigation_news -> {
                        run {
                            if (binding.mainNav.selectedItemId == R.id.navigation_news) {
                                return@OnNavigationItemSelectedListener false
                            }

                            loadFragment(forYouPage)
                            return@OnNavigationItemSelectedListener true
                        }
                    }
                    R.id.navigation_discover -> {
                        run {
                            if (binding.mainNav.selectedItemId == R.id.navigation_discover) {
                                return@OnNavigationItemSelectedListener false
                            }

                            // Built only on its first selection and kept after that, so later
                            // visits show the same instance with its state.
                            if (categoriesPage == null) {
                                categoriesPage = DiscoverFragment()
                            }
                            loadFragment(categoriesPage)
                            return@OnNavigationItemSelectedListener true
                        }
                    }
                    R.id.navigation_library -> {
                        run {
                            if (binding.mainNav.selectedItemId == R.id.navigation_library) {
                                return@OnNavigationItemSelectedListener false
                            }
                            if (explorePage == null) {
                                explorePage = ExploreFragment()
                            }
                            // With replace = true, any other ExploreFragment instance in the
                            // manager is removed before this one is added, so the container holds
                            // one explore page.
                            loadFragment(explorePage, "", true)
                            return@OnNavigationItemSelectedListener true
                        }
                    }
                    R.id.navigation_account -> {
                        run {
                            if (binding.mainNav.selectedItemId == R.id.navigation_account) {
                                return@OnNavigationItemSelectedListener false
                            }
                            if (accountPage == null) {
                                accountPage = AccountFragment()
                            }
                            loadFragment(accountPage, TAG_ACCOUNT_FRAGMENT, false)
                            return@OnNavigationItemSelectedListener true
                        }
                    }
                    else -> {
                        return@OnNavigationItemSelectedListener false
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        // A recreated activity gets its pages back from the fragment manager: they are taken up
        // again, with the one on screen as the current page, instead of adding a new home page.
        supportFragmentManager.fragments.filter { it.id == R.id.container }.forEach {
            when (it) {
                is NewsFragment -> forYouPage = it
                is DiscoverFragment -> categoriesPage = it
                is ExploreFragment -> explorePage = it
                is AccountFragment -> accountPage = it
            }
            if (!it.isHidden) currentFragment = it
        }
        // No visible page came back, as on a first launch, so the news page is shown.
        if (currentFragment == null) loadFragment(forYouPage)
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.mainNav.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
    }

    /**
     * Null pages are ignored. A page the manager does not hold yet is added to the container in
     * one transaction that also hides the current page. A page it already holds is just shown
     * while the current one is hidden, so views and state survive tab switches. Example: news is
     * on screen and Discover is tapped for the first time, so Discover is added and news hidden;
     * tapping news then shows news and hides Discover.
     */
    private fun loadFragment(fragment: Fragment?, tag: String = "", replace: Boolean = false) {
        if (fragment == null) return
        if (!supportFragmentManager.fragments.contains(fragment)) {
            val transaction = supportFragmentManager.beginTransaction()
            val existingFragment =
                    supportFragmentManager.fragments.firstOrNull { it.javaClass == fragment.javaClass }
            if (replace && existingFragment != null) transaction.remove(existingFragment)
            transaction.add(R.id.container, fragment, tag)
            currentFragment?.let { transaction.hide(it) }
            transaction.commit();
        } else {
            supportFragmentManager.beginTransaction().show(fragment).hide(currentFragment!!)
                    .commit()
        }

        currentFragment = fragment
    }

    /**
     * A result with data goes to the default handling. Without data, the Intent only carries
     * SIGNED_IN = false and is passed straight to the login fragment, not started. Nothing happens
     * if the account page or its login fragment does not exist yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            // No result data: tell the login fragment the sign-in did not happen
            val intent = Intent(this, LoginFragment::class.java)
            intent.putExtra(AccountFragment.SIGNED_IN, false)
            accountPage?.loginFragment?.onActivityResult(requestCode, resultCode, intent)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

}
