/*
 * Drives a mixed search-results list from one list of untyped entries, where each entry's runtime
 * type decides which row it gets. getItemViewType sorts entries into four kinds,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Topic, source
 * and category entries become a titled row that holds a horizontal nested list built on
 * SearchResultItemAdapter. Tapping a nested item opens a detail screen straight away. Tapping a
 * whole row, or its more button, is reported through OnClickItemListener by position.
 */
package vn.belvirio.vntin.screens.main.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import javax.inject.Inject

import vn.belvirio.vntin.R
import vn.belvirio.vntin.models.CategoryItem
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.models.explore.ExploreSources
import vn.belvirio.vntin.models.explore.ExploreTopics
import vn.belvirio.vntin.screens.main.explore.ExploreItemAdapter
import vn.belvirio.vntin.screens.main.explore.bysource.SourceActivity
import vn.belvirio.vntin.screens.main.explore.bytopic.TopicActivity
import vn.belvirio.vntin.utils.SearchResult
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.setSafeOnClickListener

/**
 * itemList may hold null entries, which show a loading row, and String entries, which show section
 * headings.
 */
class SearchResultAdapter @Inject constructor(
    private val context: Context,
    private var itemList: ArrayList<Any?>,
    private val onItemClickListener: OnClickItemListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var exploreItemAdapter: ExploreItemAdapter? = null
    var isLoading = false

    /**
     * The type arrives as a SearchResult ordinal from getItemViewType. Any type not matched here,
     * including Article, falls through to the article layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return if (type == SearchResult.Loading.ordinal) {
            val view = layoutInflater.inflate(R.layout.item_loading, parent, false)
            ItemLoadingViewHolder(view)
        } else if (type == SearchResult.Title.ordinal) {
            val view =
                layoutInflater.inflate(R.layout.layout_search_result_list_title, parent, false)
            ItemResultTitleViewHolder(view)
        } else if (type == SearchResult.Sources.ordinal) {
            val view =
                layoutInflater.inflate(R.layout.item_search_result_list_source, parent, false)
            ItemResultSourceViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.item_result_article, parent, false)
            ItemResultArticleViewHolder(view)
        }
    }

    /**
     * Loading rows get no binding, because their layout is shown as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemResultSourceViewHolder -> {
                handleSourceItem(holder, position)
            }
            is ItemResultArticleViewHolder -> {
                handleArticleItem(holder, position)
            }
            is ItemResultTitleViewHolder -> {
                holder.tvTitle.text = itemList[position] as String
            }
        }
    }

    /**
     * Rows are filled only when the entry is a NewsArticle. The more button passes the position
     * the row had when it was bound, while a tap on the row itself passes the holder's current
     * adapterPosition.
     */
    private fun handleArticleItem(item: ItemResultArticleViewHolder, position: Int) {
        if (itemList[position] is NewsArticle) {
            item.tvTitle.text = (itemList[position] as NewsArticle).title
            item.tvTime.text = (itemList[position] as NewsArticle).publishDateConverted
            // The trailing " · " separates the source name from the publish time shown beside it.
            item.tvSource.text = "${(itemList[position] as NewsArticle).source.name} · "
            item.imgArticle.loadImage((itemList[position] as NewsArticle).image)
            item.btnMore.setSafeOnClickListener {
                onItemClickListener.onClickMore(position)
            }
        }
    }

    /**
     * A new horizontal LinearLayoutManager and a new nested adapter are built on every bind. A
     * layout manager can belong to only one RecyclerView, so recycled rows never share one. Each
     * branch sets its own heading and chooses which screen a nested tap opens.
     */
    private fun handleSourceItem(item: ItemResultSourceViewHolder, position: Int) {
        val manager: LinearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        if (itemList[position] is ExploreTopics) {
            item.tvTitle.text = context.getString(R.string.topic_type)
            val listTopics = (itemList[position] as ExploreTopics).items
            val adapter = SearchResultItemAdapter(
                context,
                listTopics as ArrayList<ExploreItem>,
                object : SearchResultItemAdapter.OnClickItemListener {
                    override fun onClickItem(positionItem: Int) {
                        val intent = Intent(context, TopicActivity::class.java)
                        // positionItem indexes the same list the nested adapter displays, so the
                        // tapped ExploreItem is the one sent to TopicActivity.
                        intent.putExtra("exploreItem", listTopics[positionItem])
                        context.startActivity(intent)
                    }
                }
            )
            item.rvSource.setHasFixedSize(true)
            item.rvSource.layoutManager = manager
            item.rvSource.adapter = adapter
        } else if (itemList[position] is ExploreSources) {
            item.tvTitle.text = context.getString(R.string.source_type)
            val listSources = (itemList[position] as ExploreSources).items
            val adapter =
                SearchResultItemAdapter(
                    context,
                    listSources as ArrayList<ExploreItem>,
                    object : SearchResultItemAdapter.OnClickItemListener {
                        override fun onClickItem(positionItem: Int) {
                            val intent = Intent(context, SourceActivity::class.java)
                            // The extra key matches the topic branch, but the intent opens
                            // SourceActivity.
                            intent.putExtra("exploreItem", listSources[positionItem])
                            context.startActivity(intent)
                        }
                    }
                )
            item.rvSource.setHasFixedSize(true)
            item.rvSource.layoutManager = manager
            item.rvSource.adapter = adapter
        } else if (itemList[position] is CategoryItem) {
            // Categories are copied into ExploreItem objects only for display, keeping id, name
            // and image. The copies are made in the same order, so index i of listResultCategory
            // lines up with index i of listCategory.
            val listCategory = (itemList[position] as CategoryItem).getItems()
            item.tvTitle.text = context.getString(R.string.category_type)
            val listResultCategory = arrayListOf<ExploreItem>()
            for (category in listCategory) {
                listResultCategory.add(
                    ExploreItem(
                        category.id, category.name, image = category.image
                    )
                )
            }
            val adapter = SearchResultItemAdapter(
                context,
                listResultCategory,
                object : SearchResultItemAdapter.OnClickItemListener {
                    override fun onClickItem(positionItem: Int) {
                        val intent = Intent(context, TopicActivity::class.java)
                        // The original category object is sent under "CategoryItem", not the
                        // ExploreItem copy, so TopicActivity can tell this launch apart from a
                        // topic launch.
                        intent.putExtra("CategoryItem", listCategory[positionItem])
                        context.startActivity(intent)
                    }
                })
            item.rvSource.setHasFixedSize(true)
            item.rvSource.layoutManager = manager
            item.rvSource.adapter = adapter
        }
    }

    /**
     * The order of checks matters: null is tested before any type check. Sources, topics and
     * categories all share the Sources view type, so they share one layout. For example, a list
     * [null, "Top", ExploreTopics, article] gives Loading, Title, Sources, Article.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemList[position] == null -> {
                SearchResult.Loading.ordinal
            }
            itemList[position] is String -> {
                SearchResult.Title.ordinal
            }
            itemList[position] is ExploreSources -> {
                SearchResult.Sources.ordinal
            }
            itemList[position] is ExploreTopics -> {
                SearchResult.Sources.ordinal
            }
            itemList[position] is CategoryItem -> {
                SearchResult.Sources.ordinal
            }
            else -> {
                SearchResult.Article.ordinal
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * A tap anywhere on a topic, source or category row, outside the nested list's own items,
     * reports the row's position to the outer listener.
     */
    inner class ItemResultSourceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_result_source_title)
        val rvSource: RecyclerView = itemView.findViewById(R.id.rcv_result_source)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // adapterPosition is read at tap time, so it reflects inserts or removals made since
            // the row was bound.
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    inner class ItemLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ItemResultTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title layout reuses the same view id as the source row's heading.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tv_result_source_title)
    }

    inner class ItemResultArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title_continue_reading)
        val tvSource: TextView = itemView.findViewById(R.id.tv_source_continue_reading)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time_continue_reading)
        val btnMore: ImageView = itemView.findViewById(R.id.btn_more_continue_reading)
        val imgArticle: RoundedImageView = itemView.findViewById(R.id.img_continue_reading)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    /**
     * Implemented by the hosting screen. position indexes itemList as it stands in this adapter.
     */
    interface OnClickItemListener {
        fun onClickItem(position: Int)
        fun onClickMore(position: Int)
    }
}
