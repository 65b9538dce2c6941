/*
 * Shows a bottom-sheet menu for one news article that offers share, add or remove bookmark,
 * cancel, and hiding the article's source. newInstance stores the article, onCreateView inflates
 * the binding, and onViewCreated gets the view model and wires each menu item to its handler.
 * Bookmark handlers send an asynchronous Retrofit call through the view model. On success they
 * update article.isBookmarked and post an ArticleEvent on the Otto bus, and on failure they open a
 * retry dialog. The fragment is registered on the bus between onResume and onPause.
 */
package vn.belvirio.vntin.screens.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.otto.Bus

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vn.belvirio.vntin.R
import vn.belvirio.vntin.core.base.BaseDialogFragment
import vn.belvirio.vntin.databinding.BottomSheetNewsBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.utils.EventMessage

/**
 * Works only with an article set, either by newInstance or from the saved arguments.
 */
class BottomMenuFragment : BaseDialogFragment<BottomMenuViewModel>() {
    companion object {
        /**
         * Codes handed to showErrorDialog, whose Retry button switches on them to repeat a failed
         * bookmark call.
         */
        const val ACTION_SHARE = 1
        const val ACTION_BOOKMARK = 2
        const val ACTION_UNBOOKMARK = 3
        const val ACTION_HIDE = 3
        /**
         * Bundle key for the serialized article. onViewCreated reads it when the field was not set
         * directly.
         */
        private const val ARG_ARTICLE = "article"

        @JvmStatic
        fun newInstance(article: NewsArticle) = BottomMenuFragment().apply {
            // The article is held as a field, and initMenuItems reads it, so set it before the
            // view is created. The arguments keep it for a fragment the system recreates.
            this.article = article
            arguments = Bundle().apply { putSerializable(ARG_ARTICLE, article) }
        }
    }

    /**
     * Must be injected before onResume, which registers this fragment on it.
     */
    @Inject
    lateinit var bus: Bus

    /**
     * Passed to ViewModelProviders in getViewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: BottomMenuViewModel
    lateinit var binding: BottomSheetNewsBinding
    lateinit var article: NewsArticle
    /**
     * Holds the most recent unfollow confirmation built by hideAllNewsFromSource.
     */
    private var unFollowDialog: AlertDialog? = null
    private var errorDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_news, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel()
        // A fragment the system recreates has no field value, so the article comes from arguments.
        // The !! throws if the fragment was not built through newInstance.
        if (!this::article.isInitialized) article = arguments!!.getSerializable(ARG_ARTICLE) as NewsArticle
        initMenuItems()
    }

    private fun initMenuItems() {
        binding.shareMenu.setOnClickListener {
            dismiss()
            shareArticle()
        }
        // The label, icon and handler all come from the bookmark state at the moment the sheet is
        // built. For example, isBookmarked true gives the remove_bookmark text, the ic_unsave icon
        // and a call to removeBookmarkedArticles.
        if (article.isBookmarked) {
            binding.bookmarkMenu.apply {
                text = this@BottomMenuFragment.context?.resources?.getString(R.string.remove_bookmark)
                setCompoundDrawablesRelativeWithIntrinsicBounds(this@BottomMenuFragment.context?.resources?.getDrawable(R.drawable.ic_unsave),
                        null, null, null)
            }
            binding.bookmarkMenu.setOnClickListener {
                dismiss()
                // The activity is passed in, so the callbacks and the error dialog work through it
                // rather than through the fragment that dismiss() is removing.
                removeBookmarkedArticles(activity!!)
            }

        } else {
            binding.bookmarkMenu.apply {
                text = this@BottomMenuFragment.context?.resources?.getString(R.string.add_bookmark)
                setCompoundDrawablesRelativeWithIntrinsicBounds(this@BottomMenuFragment.context?.resources?.getDrawable(R.drawable.ic_bookmark),
                        null, null, null)
            }
            binding.bookmarkMenu.setOnClickListener {
                dismiss()
                bookmarkArticle(activity!!)
            }
        }
        binding.cancelMenu.setOnClickListener { dismiss() }

            binding.hideMenu.apply {
                // Puts the source name into the format placeholder of hide_source_news.
                text = String.format(this@BottomMenuFragment.resources.getString(R.string.hide_source_news), article.source.name)
            }
            binding.hideMenu.setOnClickListener {
                // Unlike the other items, this one does not dismiss. The sheet stays open until an
                // unfollow succeeds.
                hideAllNewsFromSource()
            }

    }

    private fun shareArticle() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, article.url)
            type = "text/plain"
        }
        // The chooser lets the user pick the target app, titled with the share_news text.
        // context!! requires the fragment to still be attached.
        ContextCompat.startActivity(context!!, Intent.createChooser(shareIntent, resources.getText(R.string.share_news)), null)
    }

    private fun showErrorDialog(activity: Activity, actionName: String, action: Int) {
        val res = activity.resources
        val builder = AlertDialog.Builder(activity)

        builder.apply {
            // actionName is the lower-cased menu label, for example the add_bookmark string, and
            // it fills both the title and the message.
            setTitle(res.getString(R.string.unable_to_action_title).format(actionName))
            setMessage(res.getString(R.string.unable_to_action_message).format(actionName))
            // Retry repeats the action that failed
            setPositiveButton(R.string.retry,
                    { dialog, _ ->
                        when (action) {
                            ACTION_BOOKMARK -> bookmarkArticle(activity)
                            ACTION_UNBOOKMARK -> removeBookmarkedArticles(activity)
                        }
                        dialog.dismiss()
                    })
            setNegativeButton(R.string.cancel, { dialog, _ ->
                dialog.cancel()
            })
        }.create().show()
    }

    private fun bookmarkArticle(activity: Activity) {
        // The callback runs later, after the sheet has been dismissed. A response that is not
        // successful, such as an HTTP error, takes neither branch: no toast, no dialog and no
        // state change.
        viewModel.createArticleBookmark(article.id).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    Toast.makeText(activity.applicationContext,
                            activity.resources.getString(R.string.bookmark_success_message),
                            Toast.LENGTH_SHORT)
                            .show()
                    // The model is updated before posting, so subscribers read the new bookmark
                    // state from the event's article.
                    article.isBookmarked = true
                    bus.post(ArticleEvent(EventMessage.Bookmark, article))
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // onFailure covers calls that produced no response. The user can then retry the
                // same bookmark request.
                showErrorDialog(activity, activity.resources.getString(R.string.add_bookmark).toLowerCase(), ACTION_BOOKMARK)
            }
        })
    }

    private fun removeBookmarkedArticles(activity: Activity) {
        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        viewModel.removeBookmarkedArticles(listOf(article.id)).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    Toast.makeText(activity.applicationContext,
                            activity.resources.getString(R.string.unbookmark_success_message),
                            Toast.LENGTH_SHORT)
                            .show()
                    article.isBookmarked = false
                    // Adding and removing both post EventMessage.Bookmark, so receivers tell them
                    // apart by article.isBookmarked.
                    bus.post(ArticleEvent(EventMessage.Bookmark, article))
                    bus.unregister(this)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                showErrorDialog(activity, activity.resources.getString(R.string.remove_bookmark).toLowerCase(), ACTION_UNBOOKMARK)
            }
        })
    }

    private fun hideAllNewsFromSource() {
        val builder = AlertDialog.Builder(context)
        builder.apply {
            // The confirmation message names the source being hidden.
            setMessage(String.format(resources.getString(R.string.unfollow_message), article.source.name))
                    .setTitle(R.string.unfollow_title)
                    .setPositiveButton(R.string.unfollow,
                            { _, _ ->
                                viewModel.unFollowSource(article.source.id)?.observe(this@BottomMenuFragment,
                                        Observer {
                                            // A null or false result counts as a failure and only
                                            // shows a toast.
                                            if (it != null && it) {
                                                // The event carries the source id rather than the
                                                // article, since every article from that source is
                                                // affected.
                                                bus.post(ArticleEvent(EventMessage.UnFollowSource, article.source.id))
                                                dismiss()
                                            } else {
                                                Toast.makeText(this@BottomMenuFragment.context!!,
                                                        this@BottomMenuFragment.context!!.getString(R.string.unfollow_failed), Toast.LENGTH_SHORT).show()
                                            }
                                        })
                            })
                    .setNegativeButton(R.string.cancel,
                            { dialog, _ ->
                                dialog.cancel()
                            })
        }
        unFollowDialog = builder.create()
        unFollowDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // Registers only while resumed, so bus subscriptions are live only in the foreground.
        bus.register(this)
    }

    /**
     * Scoped to this fragment, so repeated calls return the same view model instance.
     */
    override fun getViewModel(): BottomMenuViewModel = ViewModelProviders.of(this, factory).get(BottomMenuViewModel::class.java)

    override fun onPause() {
        super.onPause()
        // Each pause posts ShowBottomMenu with a null article, and this happens before
        // unregistering.
        bus.post(ArticleEvent(EventMessage.ShowBottomMenu, null))
        bus.unregister(this)
    }
}
