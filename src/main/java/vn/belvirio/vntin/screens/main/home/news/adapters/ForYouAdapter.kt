/*
 * Supplies the rows of a RecyclerView feed from a list of TypeItem entries, where a null entry
 * stands for a loading row. For each position, getItemViewType picks a ForYouType ordinal,
 * onCreateViewHolder inflates the matching layout into a data-binding holder, and onBindViewHolder
 * casts the entry to NewsArticle and hands it to a handle method for that row type. A
 * generalArticleState of zero or more turns every non-null row into a general article row with a
 * delete button. A confirmed delete goes through the hosting GeneralArticlesActivity's view model
 * and, on HTTP 200, posts an ArticleEvent on that activity's bus. Story rows run an auto-cycling
 * slider and report stops through listenerSlider, while bookmark rows nest a BookMarkAdapter over
 * the list last passed to setBookMark.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Bus
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import vn.belvirio.vntin.BR
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemBookmarkBinding
import vn.belvirio.vntin.databinding.ItemGeneralArticleBinding
import vn.belvirio.vntin.databinding.ItemListContentBinding
import vn.belvirio.vntin.databinding.ItemLoadingBinding
import vn.belvirio.vntin.databinding.ItemSectionBinding
import vn.belvirio.vntin.databinding.ItemStoriesBinding
import vn.belvirio.vntin.models.ArticleEvent
import vn.belvirio.vntin.models.ArticleStories
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.TypeItem
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.account.bookmarkhistory.GeneralArticlesActivity
import vn.belvirio.vntin.screens.main.story.StoryActivity
import vn.belvirio.vntin.utils.EventMessage
import vn.belvirio.vntin.utils.ForYouType
import vn.belvirio.vntin.utils.NewsArticlesState
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.Utils
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.setSafeOnClickListener
import vn.belvirio.vntin.utils.showErrorMessage

/**
 * generalArticleState defaults to -1, which selects feed mode. Any value of zero or more selects
 * general article mode and is compared with NewsArticlesState ordinals to choose between bookmark
 * and history deletion.
 */
class ForYouAdapter @Inject constructor(private val context: Context,
                    private var newsArticleList: ArrayList<out TypeItem?>,
                    private val listener: SafeClickListener,
                    private val generalArticleState: Int = -1) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so a bookmark row bound before setBookMark is called shows an empty nested
     * list.
     */
    private var bookMarkNewsArticleList : List<TypeItem> = ArrayList()

    @Inject
    lateinit var bus: Bus
    /**
     * Nullable, and every call goes through ?., so while it is null, slider stops are simply not
     * reported.
     */
    @Inject
    @JvmField
    var listenerSlider: ListenerSliderForYou? = null

    var isLoading = true

    /**
     * Only replaces the reference and does not notify the adapter, so bookmark rows pick up the
     * new list the next time they are bound.
     */
    fun setBookMark(bookMarkNewsArticleList: List<NewsArticle>) {
        this.bookMarkNewsArticleList = bookMarkNewsArticleList
    }
    /**
     * The type values are the ForYouType ordinals returned by getItemViewType. Any ordinal not
     * matched here, including the item's own type passed through from getItemViewType, gets the
     * plain article layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            ForYouType.Loading.ordinal -> {
                val view = inflater.inflate(R.layout.item_loading, parent, false)
                LoadingViewHolder(view)
            }
            ForYouType.GeneralArticle.ordinal -> {
                val view = inflater.inflate(R.layout.item_general_article, parent, false)
                GeneralArticleViewHolder(view)
            }

            ForYouType.Story.ordinal -> {
                val view = inflater.inflate(R.layout.item_stories, parent, false)
                StoryViewHolder(view)
            }

            ForYouType.BookMark.ordinal -> {
                val view = inflater.inflate(R.layout.item_bookmark, parent, false)
                BookMarkViewHolder(view)
            }
            ForYouType.Section.ordinal -> {
                val view = inflater.inflate(R.layout.item_section, parent, false)
                SectionViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_list_content, parent, false)
                ArticleViewHolder(view)
            }

        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        // Each branch reads the entry at the same position that getItemViewType classified, so the
        // casts below rely on non-null entries being NewsArticle instances.
        when (holder) {
            is ArticleViewHolder -> {
                // A null or non-NewsArticle entry returns early and leaves the recycled holder
                // showing whatever it was last bound with.
                if (newsArticleList[position] == null) {
                    return
                }

                if (newsArticleList[position] !is NewsArticle) {
                    return

                }
                val newsArticle = newsArticleList[position] as NewsArticle
                handleNewsArticleItem(holder, newsArticle)
            }
            is GeneralArticleViewHolder -> {
                if (newsArticleList[position] == null) {
                    return
                }
                val newsArticle = newsArticleList[position] as NewsArticle
                handleGeneralArticleItem(holder, newsArticle)
            }

            is LoadingViewHolder -> {
                // Loading rows carry no data; they only switch their spinner to indeterminate.
                holder.binding?.progressBar?.isIndeterminate = true
            }

            is StoryViewHolder -> {
                if (newsArticleList[position] == null) {
                    return
                }

                // The divider is hidden on the first row and on any row that checkLineEnable says
                // follows a story, a horizontal list or the end of a section.
                if (position == 0 || checkLineEnable(position)){
                    holder.binding?.topDivider?.visibility = View.GONE
                }
                else{
                    holder.binding?.topDivider?.visibility = View.VISIBLE
                }

                val newsArticle = newsArticleList[position] as NewsArticle
                // Story rows must carry articleStories. positionStory is the slider page to
                // restore, and -1 means no page is restored.
                handleStoryItem(holder, newsArticle.articleStories!!, position, newsArticle.positionStory)
            }

            is BookMarkViewHolder -> {
                if (newsArticleList[position] == null) {
                    return
                }

                // There is no position 0 check here; checkLineEnable returns false at 0, so a
                // bookmark row at the top still shows its divider.
                if (checkLineEnable(position)){
                    holder.binding?.topDivider?.visibility = View.GONE
                }
                else{
                    holder.binding?.topDivider?.visibility = View.VISIBLE
                }

                // The entry supplies only the header title; the nested list always comes from
                // bookMarkNewsArticleList.
                handleBookMarkItem(holder, bookMarkNewsArticleList, (newsArticleList[position] as NewsArticle).title)
            }

            is SectionViewHolder -> {
                if (newsArticleList[position] == null) {
                    return
                }
                if (position == 0 || checkLineEnable(position)){
                    holder.binding?.topDivider?.visibility = View.GONE
                }
                else{
                    holder.binding?.topDivider?.visibility = View.VISIBLE
                }
                val newsArticle = newsArticleList[position] as NewsArticle
                handleSectionItem(holder, newsArticle)
            }
        }

    }


    private fun handleBookMarkItem(holder: BookMarkViewHolder, bookmarkList : List<TypeItem>, sectionName : String){

        // A new nested adapter is built on every bind over the shared bookmark list, so the row
        // reflects the list reference held at bind time.
        val adapter = BookMarkAdapter(context, bookmarkList, listener)
        holder.binding?.section?.text = sectionName
        holder.binding?.articleRecycleView?.adapter = adapter
        val listenerSection = View.OnClickListener {
            // Open the bookmarked articles screen
            val intent = Intent(context, GeneralArticlesActivity::class.java)
            intent.putExtra(GeneralArticlesActivity.STATE, NewsArticlesState.Bookmarks.ordinal)
            context.startActivity(intent)
        }
        // Hands the click handler to the layout variable; the layout decides which view triggers
        // it.
        holder.binding?.setVariable(BR.viewFullCoverageHandler, listenerSection)

    }

    private fun handleNewsArticleItem(holder: ArticleViewHolder, newsArticle: NewsArticle){
        holder.binding?.newsarticle = newsArticle
        holder.binding?.setVariable(BR.handlers, listener)

        holder.binding?.newsImage?.apply {
            loadImage(newsArticle.image)
        }
        // Opening the bottom menu needs the adapter's context to be an AppCompatActivity, because
        // its support fragment manager hosts the sheet.
        holder.binding?.moreButton?.apply {
            setSafeOnClickListener {
                val bottomSheet = BottomMenuFragment.newInstance(newsArticle)
                bottomSheet.show((this@ForYouAdapter.context as AppCompatActivity).supportFragmentManager, "")
            }
        }
        // This flag shows the end-of-section view here and also makes checkLineEnable hide the
        // divider of the next row.
        if (newsArticle.isEndection){
            holder.binding?.endSection?.visibility = View.VISIBLE
        }
        else{
            holder.binding?.endSection?.visibility = View.GONE
        }
        // Forces the binding to apply now, so a recycled row does not briefly show the previous
        // article.
        holder.binding?.executePendingBindings()
    }

    private fun handleSectionItem(holder: SectionViewHolder, newsArticle: NewsArticle){
        holder.binding?.newsarticle = newsArticle
        holder.binding?.executePendingBindings()
    }


    /**
     * position is this row's adapter position and is passed along with every stop, so the listener
     * can tell which story row stopped.
     */
    private fun handleStoryItem(holder: StoryViewHolder, story: ArticleStories, position: Int, positionStory: Int){
        val adapter = StoriesAdapter(context, story, listener, object : StoriesAdapter.ListenerSlider{
            // When a slide asks to stop, cycling halts on this slider first, then the slide index
            // and the row position are forwarded.
            override fun stopSlider(positionSlide: Int) {
                holder.binding?.articleSlider?.setAutoCycle(false)
                listenerSlider?.stopSlider(positionSlide, position)
            }
        })        // Set adapter
        holder.binding?.articleSlider?.setSliderAdapter(adapter)
        // For example, positionStory 2 reopens the slider on page 2, while -1 keeps the slider's
        // current page.
        if (positionStory != -1)
            holder.binding?.articleSlider?.currentPagePosition = positionStory
        // Cycling restarts on every bind and advances every 5 seconds, even if a previous stop had
        // turned it off.
        holder.binding?.articleSlider?.startAutoCycle()
        holder.binding?.articleSlider?.scrollTimeInSec = 5
        holder.binding?.articleSlider?.setAutoCycle(true)
        val listenerStory = View.OnClickListener {
            // Open the story screen
            val intent = Intent(context, StoryActivity::class.java)
            intent.putExtra(StoryActivity.STORY_CONTENT, story)
            ContextCompat.startActivity(context, intent, null)
            // Reports the page shown when the story screen opens, together with the row position.
            listenerSlider?.stopSlider(holder.binding?.articleSlider?.currentPagePosition!!, position)
        }
        holder.binding?.setVariable(BR.viewFullCoverageHandler, listenerStory)


    }

    private fun handleGeneralArticleItem(holder: GeneralArticleViewHolder, newsArticle: NewsArticle) {

        // In bookmark mode, an article whose isBookmarked flag is false returns before any binding
        // or delete setup.
        if (generalArticleState == NewsArticlesState.Bookmarks.ordinal) {
            if (!newsArticle.isBookmarked) {
                return
            }
        }
        holder.binding?.newsarticle = newsArticle
        holder.binding?.setVariable(BR.handlers, listener)
        holder.binding?.newsImage?.apply {
            loadImage(newsArticle.image)
        }

        holder.binding?.executePendingBindings()

        // Create confirmation dialog for deleting
        val deleteMessage = context.getString(R.string.delete_message)
        // delete_message is used as a format string with the article title as its argument.
        val dialogMessage = String.format(deleteMessage, newsArticle.title)
        val builder = AlertDialog.Builder(context).setMessage(dialogMessage)
            .setPositiveButton(R.string.delete) { _, _ ->
                // Delete article by state
                when (generalArticleState) {
                    NewsArticlesState.History.ordinal -> {
                        requestDeleteHistoryArticles(newsArticle)
                    }

                    NewsArticlesState.Bookmarks.ordinal -> {
                        requestDeleteBookmarkedArticles(newsArticle)

                    }
                }
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.cancel()
        }
        // The dialog is built once per bind and captures this bind's article, so every press of
        // the delete button for this binding targets the same article.
        val dialog : AlertDialog = builder.create()

        holder.binding?.deleteButton?.apply {
            setSafeOnClickListener {
                // When offline, a toast is shown instead of the dialog, and no delete request is
                // made.
                if (!Utils.getConnectionStatus(this@ForYouAdapter.context)) {
                    Toast.makeText(
                        this@ForYouAdapter.context,
                        this@ForYouAdapter.context.getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Show message dialog
                    dialog.show()
                }
            }
        }
    }

    /**
     * Requires the adapter's context to be a GeneralArticlesActivity, since the request goes
     * through its view model and its bus.
     */
    private fun requestDeleteHistoryArticles(newsArticle: NewsArticle) {

        val activity = context as GeneralArticlesActivity
        activity.generalArticlesViewModel
            .deleteHistoryArticles(listOf(newsArticle.id))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>,
                                        response: retrofit2.Response<Void>) {
                    // Only status 200 leads to the success handler; any other status leaves the
                    // row as it is and shows nothing.
                    when (response.code()) {
                        200 -> {
                            onDeleteHistorySuccessResponse(activity, newsArticle)
                        }
                    }
                }

                // A failed request leaves the row and tells the user.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showErrorMessage(context, context.getString(R.string.network_error))
                }
            })
    }

    /**
     * Mirrors the history deletion but calls the bookmark endpoint and clears the bookmark flag on
     * success.
     */
    private fun requestDeleteBookmarkedArticles(newsArticle: NewsArticle) {

        val activity = context as GeneralArticlesActivity
        activity.generalArticlesViewModel
            .deleteBookmarkedArticles(listOf(newsArticle.id))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>,
                                        response: retrofit2.Response<Void>) {
                    // As with history, a status other than 200 is ignored without any message.
                    when (response.code()) {
                        200 -> {

                            onDeleteSuccessResponse(activity, newsArticle)
                        }
                    }
                }

                // A failed request leaves the row and tells the user.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showErrorMessage(context, context.getString(R.string.network_error))
                }
            })
    }

    private fun onDeleteSuccessResponse(activity: GeneralArticlesActivity,
                                        newsArticle: NewsArticle) {
        // Mark the article the delete was confirmed for as no longer bookmarked and notify
        // listeners, whatever row its holder shows by the time the reply comes.
        // The flag is cleared locally before the event goes out, so subscribers see the
        // updated article.
        newsArticle.isBookmarked = false
        activity.bus.post(ArticleEvent(EventMessage.Bookmark, newsArticle))

    }


    private fun onDeleteHistorySuccessResponse(activity: GeneralArticlesActivity,
                                        newsArticle: NewsArticle) {
        // Notify listeners that the article the delete was confirmed for was removed from history
        activity.bus.post(ArticleEvent(EventMessage.History, newsArticle))

    }

    /**
     * Null entries take priority as loading rows, then general article mode overrides every flag.
     * In feed mode, isHorizontal is checked before isSection, so an entry with both set becomes a
     * bookmark row; otherwise the entry's own type is returned.
     */
    override fun getItemViewType(position: Int): Int {


        return if (newsArticleList[position] == null) {
            ForYouType.Loading.ordinal
        } else {
            if (generalArticleState >= 0) {
                ForYouType.GeneralArticle.ordinal
            } else {
                if ((newsArticleList[position] as NewsArticle).isHorizontal) {
                    ForYouType.BookMark.ordinal
                } else if ((newsArticleList[position] as NewsArticle).isSection) {
                    ForYouType.Section.ordinal
                } else {
                    newsArticleList[position]!!.type
                }

            }

        }
    }

    override fun getItemCount(): Int {
        // Counts loading placeholders as well, since null entries are rows.
        return newsArticleList.size
    }


    /**
     * Each holder binds its view once with DataBindingUtil and keeps the binding in the view's
     * tag. The binding is nullable, so the handle methods access it with ?..
     */
    inner class LoadingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemLoadingBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }
    inner class GeneralArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemGeneralArticleBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }
    inner class StoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemStoriesBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }

    inner class BookMarkViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemBookmarkBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }

    inner class SectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemSectionBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }

    /**
     * Also the fallback holder for any type ordinal that onCreateViewHolder does not match.
     */
    inner class ArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemListContentBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }

    // Hides the top divider when the previous item is a story, a horizontal list or ends a section
    private fun checkLineEnable(position: Int): Boolean{
        // Position 0 has no previous entry and always returns false. For example, at position 3, a
        // previous entry whose type is the Story ordinal returns true, and the row's divider is
        // hidden.
        if (position > 0){
            if (newsArticleList[position - 1] != null && newsArticleList[position - 1]!!.type == ForYouType.Story.ordinal )
                return true
            // Reached only when the previous entry is a NewsArticle that is not a story, so its
            // flags decide the result.
            if ((newsArticleList[position - 1] as NewsArticle).isHorizontal)
                return true

            if ((newsArticleList[position - 1] as NewsArticle).isEndection)
                return true

        }
        return false
    }



    /**
     * In the calls made by this adapter, the first argument is the slider page and the second is
     * the story row's adapter position.
     */
    interface ListenerSliderForYou {
        fun stopSlider(position : Int, positionSlider: Int)

    }



}
