/*
 * Shows a mixed search list in a RecyclerView, with one row layout per kind of item, chosen from
 * the runtime class of each list element. getItemViewType maps the element at a position to a type
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts both
 * holder and element back before filling views. Sources, topics and categories share one layout,
 * and setSources fills it with a type label. Every holder forwards clicks only as a position, so
 * the caller resolves the item from its own list.
 */
package vn.belvirio.vntin.screens.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import vn.belvirio.vntin.R
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.Topic

/**
 * itemsList holds Strings, Sources, Topics, Categories, NewsArticles and any other objects; its
 * order alone decides which row type each position gets.
 */
class SearchPageAdapter(private val context: Context, private var itemsList: ArrayList<Any>, private val onItemClickListener: OnClickItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RECENT_SEARCHES -> {
                val viewItem = inflater.inflate(R.layout.item_recent_searches, parent, false)
                ItemRecentSearchesViewHolder(viewItem)
            }
            TYPE_SEARCH_NEW -> {
                val viewItem = inflater.inflate(R.layout.item_search_new, parent, false)
                ItemSearchNewViewHolder(viewItem)
            }
            TYPE_SEARCH_SOURCE -> {
                val viewItem = inflater.inflate(R.layout.item_search_source, parent, false)
                ItemSearchSourceViewHolder(viewItem)
            }
            else -> {
                val viewItem = inflater.inflate(R.layout.item_view_all_results, parent, false)
                ItemViewAllResultViewHolder(viewItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * The casts hold because getItemViewType checked the element at the same position; view-all
     * rows have no branch and keep the static content of their layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_RECENT_SEARCHES -> {
                val recentSearchViewHolder: ItemRecentSearchesViewHolder = holder as ItemRecentSearchesViewHolder
                recentSearchViewHolder.tvRecentSearchesTitle.text = itemsList[position] as String
            }
            TYPE_SEARCH_SOURCE -> {
                setSources(holder as ItemSearchSourceViewHolder, position)
            }
            TYPE_SEARCH_NEW -> {
                val searchNewViewHolder: ItemSearchNewViewHolder = holder as ItemSearchNewViewHolder
                val article = itemsList[position] as NewsArticle
                searchNewViewHolder.tvTitleNew.text = article.title
                // Setting the default drawable in the empty case also replaces whatever image a
                // recycled holder showed for an earlier article.
                if (article.image.isNotEmpty()) {
                    Picasso.with(context).load(article.image).fit().centerCrop().into(searchNewViewHolder.imgNew)
                } else {
                    searchNewViewHolder.imgNew.setImageResource(R.drawable.ic_default_image_search_item)
                }
            }
        }
    }

    /**
     * Handles only the three classes mapped to TYPE_SEARCH_SOURCE, and sets the title, a localized
     * type label and the image for each; an element of any other class leaves the holder's
     * previous content in place.
     */
    private fun setSources(item: ItemSearchSourceViewHolder, position: Int) {
        if (itemsList[position] is Source) {
            val source = itemsList[position] as Source
            item.tvTitleSource.text = source.name
            item.tvTypeSource.text = context.getString(R.string.source_type)
            // Source and Topic images are tested with isNullOrEmpty, Category with isNotEmpty; an
            // empty image string in any of them falls back to the default drawable.
            if (source.image.isNullOrEmpty()) {
                item.imgSource.setImageResource(R.drawable.ic_default_image_search_item)
            } else {
                Picasso.with(context).load(source.image).fit().centerCrop()
                    .into(item.imgSource)
            }

        } else if (itemsList[position] is Topic) {
            val topic = itemsList[position] as Topic
            item.tvTitleSource.text = topic.name
            item.tvTypeSource.text = context.getString(R.string.topic_type)

            if (topic.image.isNullOrEmpty()) {
                item.imgSource.setImageResource(R.drawable.ic_default_image_search_item)
            } else {
                Picasso.with(context).load(topic.image).fit().centerCrop().into(item.imgSource)
            }
        } else if (itemsList[position] is Category) {
            val category = itemsList[position] as Category
            item.tvTitleSource.text = category.name
            item.tvTypeSource.text = context.getString(R.string.category_type)
            if (category.image.isNotEmpty()) {
                Picasso.with(context).load(category.image).fit().centerCrop().into(item.imgSource)
            } else {
                item.imgSource.setImageResource(R.drawable.ic_default_image_search_item)
            }
        }
    }

    /**
     * The first matching check wins: for example ["abc", a Source, a NewsArticle, an Int] gives
     * types 0, 2, 1, 3, since the Int matches no class.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemsList[position] is String -> TYPE_RECENT_SEARCHES
            itemsList[position] is Source -> TYPE_SEARCH_SOURCE
            itemsList[position] is Topic -> TYPE_SEARCH_SOURCE
            itemsList[position] is Category -> TYPE_SEARCH_SOURCE
            itemsList[position] is NewsArticle -> TYPE_SEARCH_NEW
            else -> TYPE_VIEW_ALL_RESULTS
        }
    }

    /**
     * Each holder registers its whole row as the click target and reports adapterPosition, which
     * RecyclerView sets to NO_POSITION (-1) while the row's item is being removed or not yet laid
     * out.
     */
    inner class ItemRecentSearchesViewHolder(item: View) : RecyclerView.ViewHolder(item), View.OnClickListener {
        var tvRecentSearchesTitle: TextView = item.findViewById(R.id.tv_item_recent_searches)

        init {
            item.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    /**
     * Clicks go to the whole row, not to btnShowAllResults alone, and are reported like any other
     * item click.
     */
    inner class ItemViewAllResultViewHolder(item: View) : RecyclerView.ViewHolder(item), View.OnClickListener {
        var btnShowAllResults: TextView = item.findViewById(R.id.btn_view_all_result)

        init {
            item.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    inner class ItemSearchNewViewHolder(item: View) : RecyclerView.ViewHolder(item), View.OnClickListener {
        var tvTitleNew: TextView = item.findViewById(R.id.tv_title_item_search_new)
        var imgNew: RoundedImageView = item.findViewById(R.id.img_item_search_new)

        init {
            item.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    inner class ItemSearchSourceViewHolder(item: View) : RecyclerView.ViewHolder(item), View.OnClickListener {
        var imgSource: RoundedImageView = item.findViewById(R.id.img_item_search_source)
        var tvTitleSource: TextView = item.findViewById(R.id.tv_title_item_search_source)
        var tvTypeSource: TextView = item.findViewById(R.id.tv_type_item_search_source)

        init {
            item.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    /**
     * Receives a position in the adapter's list rather than the item, so the listener's list must
     * match itemsList in order.
     */
    interface OnClickItemListener {
        fun onClickItem(position: Int)
    }

    /**
     * The values only need to be distinct; onCreateViewHolder treats any value other than 0, 1 or
     * 2 as a view-all row.
     */
    companion object {
        private const val TYPE_RECENT_SEARCHES = 0
        private const val TYPE_SEARCH_NEW = 1
        private const val TYPE_SEARCH_SOURCE = 2
        private const val TYPE_VIEW_ALL_RESULTS = 3
    }
}
