/*
 * Displays the explore screen as a vertical list of sections, each a TypeItem whose type number is
 * compared with ExploreType ordinals. Binding a section sets its title and wires a view-all click
 * that opens ViewAllActivity with the section's full item list. It also builds a horizontal child
 * list showing a capped prefix of those items, whose taps go to the shared itemClickListener. Only
 * the child adapter made in the latest bind is kept, and notifyChildChanged acts on it.
 */
package vn.belvirio.vntin.screens.main.explore

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import vn.belvirio.vntin.BR
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemExploreBinding
import vn.belvirio.vntin.models.TypeItem
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.models.explore.ExploreSources
import vn.belvirio.vntin.models.explore.ExploreTopics
import vn.belvirio.vntin.screens.main.explore.viewall.ViewAllActivity
import vn.belvirio.vntin.utils.Constants
import vn.belvirio.vntin.utils.ExploreType

class ExploreAdapter @Inject constructor(
    private val context: Context,
    private var itemList: ArrayList<TypeItem>,
    private val itemClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced on every bind, so it always points at the child adapter of whichever section was
     * bound last.
     */
    private var exploreItemAdapter: ExploreItemAdapter? = null

    inner class ExploreViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ItemExploreBinding>(v)

        init {
            // Stores the binding on the view's tag; the binding is nullable and may be null if the
            // inflated view has no data-binding layout.
            v.tag = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return ExploreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_explore, parent, false)
        )
    }

    /**
     * The item's own type number serves as the view type, which onBindViewHolder compares with
     * ExploreType ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ExploreViewHolder) {
                // A type matching neither ordinal returns before anything is bound; a matching
                // type whose item is not the expected class skips only the title and still builds
                // the row.
                when (getItemViewType(position)) {
                    ExploreType.Topics.ordinal -> {
                        if (itemList[position] is ExploreTopics) {
                            holder.binding?.exploreTitle?.text =
                                context.resources.getString(R.string.title_topics)
                        }
                    }
                    ExploreType.Sources.ordinal -> {
                        if (itemList[position] is ExploreSources) {
                            holder.binding?.exploreTitle?.text =
                                context.resources.getString(R.string.title_sources)
                        }
                    }
                    else -> return
                }
                // A null items list throws here; the catch below logs it and leaves the row
                // unbound.
                val exploreItemList = itemList[position].items!!
                // The view-all button gets the full list, while the preview gets a copied prefix:
                // with 35 items and a limit of 20, subList(0, 20) keeps indices 0 to 19, and an
                // empty list gives an empty row.
                initViewAllButton(holder.binding!!, exploreItemList, getItemViewType(position))
                // Show at most 20 items in the horizontal preview row
                initExploreItemRecyclerView(
                    holder.binding!!,
                    exploreItemList.subList(0, minOf(Constants.MAX_EXPLORE_ITEMS, exploreItemList.size)).toCollection(ArrayList())
                )
            }
        } catch (e: Exception) {
            Log.e("Error", e.localizedMessage)
        }
    }

    private fun initViewAllButton(binding: ItemExploreBinding, exploreItemList: ArrayList<ExploreItem>, type: Int) {
        binding.setVariable(BR.viewAllClickHandler, object: View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(context, ViewAllActivity::class.java)
                // ArrayList goes through the Serializable extra overload, so its elements travel
                // serialized to ViewAllActivity.
                intent.putExtra("itemList", exploreItemList)
                intent.putExtra("viewAllType", type)
                context.startActivity(intent)
            }
        })
    }

    /**
     * Creates a fresh child adapter and horizontal layout manager on each bind, including when a
     * recycled holder is rebound.
     */
    private fun initExploreItemRecyclerView(binding: ItemExploreBinding, exploreItemList: ArrayList<ExploreItem>) {
        exploreItemAdapter = ExploreItemAdapter(context, exploreItemList, itemClickListener)
        binding.itemList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.itemList.adapter = exploreItemAdapter
        exploreItemAdapter?.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The position indexes the child list of the most recently bound section, not a section in
     * itemList.
     */
    fun notifyChildChanged(position: Int) {
        exploreItemAdapter?.notifyItemChanged(position)
    }
}
