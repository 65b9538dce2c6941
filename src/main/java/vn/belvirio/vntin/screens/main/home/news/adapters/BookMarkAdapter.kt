/*
 * Shows a list of TypeItem entries as bookmark rows in a RecyclerView, and binds only the entries
 * that are NewsArticle. onCreateViewHolder inflates item_list_bookmark into an ArticleViewHolder
 * that holds its data binding. onBindViewHolder checks each item's type and passes article items
 * to handleNewsArticleItem. That method fills the binding, loads the image, sets the row's left
 * margin and opens a bottom menu from the more button. Every row shares the one listener passed to
 * the constructor, and the more button needs the context to be an AppCompatActivity.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Bus
import javax.inject.Inject
import vn.belvirio.vntin.BR
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemListBookmarkBinding
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.TypeItem
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.setSafeOnClickListener

class BookMarkAdapter @Inject constructor(
    private val context: Context,
    private var newsArticleList: List<TypeItem>,
    private val listener: SafeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var bus: Bus

    /**
     * Every view type gets the same layout, and the type argument is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_bookmark, parent, false)
        return ArticleViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose item is not a NewsArticle are not bound here. The holder cast always holds
        // because onCreateViewHolder only creates ArticleViewHolder.
        if (newsArticleList[position] != null && newsArticleList[position] is NewsArticle) {
            handleNewsArticleItem(
                holder as ArticleViewHolder,
                newsArticleList[position] as NewsArticle,
                position
            )
        }
    }

    private fun handleNewsArticleItem(
        holder: ArticleViewHolder,
        article: NewsArticle,
        position: Int
    ) {
        holder.binding?.newsarticle = article
        // Data-binding variable id of the click listener in item_list_bookmark
        holder.binding?.setVariable(BR.handlers, listener)
        //Load ảnh cho article
        holder.binding?.newsImage?.loadImage(article.image)
        // Only the first row gets a left margin of margin_16, and a recycled row bound to a later
        // position loses it. The first row's params are rebuilt as
        // LinearLayout params with the same width and height so that the margin can be set.
        if (position == 0) {
            // The row must have layout params here, otherwise binding position 0 throws. Only
            // width and height are copied into the new params.
            val params = if (holder.binding?.lnItemBookMark?.layoutParams != null) {
                LinearLayout.LayoutParams(
                    holder.binding?.lnItemBookMark!!.layoutParams.width,
                    holder.binding?.lnItemBookMark!!.layoutParams.height
                )
            } else {
                throw NullPointerException()
            }
            // getDimension returns pixels as a float, and toInt truncates it, so 42.7 px becomes a
            // 42 px margin.
            params.setMargins(context.resources.getDimension(R.dimen.margin_16).toInt(), 0, 0, 0)
            holder.binding!!.lnItemBookMark.layoutParams = params
        } else (holder.binding?.lnItemBookMark?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0

        holder.binding?.moreButton?.setSafeOnClickListener {
            // Each tap builds a new menu for this row's article. The cast throws if the context is
            // not an AppCompatActivity.
            val bottomSheetDialog = BottomMenuFragment.newInstance(article)
            bottomSheetDialog.show((context as AppCompatActivity).supportFragmentManager, "")
        }
        // Applies the article and handler bindings now instead of on the next frame, so a recycled
        // row does not briefly show its previous article.
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // Counts non-article items too, and those rows are left unbound.
        return newsArticleList.size
    }

    inner class ArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * bind returns null for a view that is not a data-binding layout, which is why every later
         * use goes through a null-safe call.
         */
        val binding: ItemListBookmarkBinding? = DataBindingUtil.bind(v)

        init {
            v.tag = binding
        }
    }
}
