/*
 * Shows explore items in a RecyclerView, one inflated item_explore_child row per entry of
 * itemList. onCreateViewHolder wraps each row in ExploreItemViewHolder, which holds its data
 * binding. onBindViewHolder fills that binding with the item at the position, loads its image into
 * topicImage and attaches the shared click listener.
 */
package vn.belvirio.vntin.screens.main.explore

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import vn.belvirio.vntin.BR
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemExploreChildBinding
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.utils.loadImage

class ExploreItemAdapter @Inject constructor(
    private val context: Context,
    private var itemList: ArrayList<ExploreItem>,
    private val itemClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int):
            RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_child, parent, false)
        return ExploreItemViewHolder(view)
    }

    /**
     * Any exception while binding, such as a position past the end of itemList, is only logged,
     * and the row keeps whatever it showed before.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = itemList[position]
            if (viewHolder is ExploreItemViewHolder) {
                viewHolder.binding?.item = item
                viewHolder.binding?.topicImage?.loadImage(item.image)
                viewHolder.binding?.setVariable(BR.onExploreItemClickHandler, itemClickListener)
            }
        } catch (e: Exception) {
            Log.e("Error", e.localizedMessage)
        }

    }

    /**
     * The row count follows itemList, so the list handed to the constructor decides what is shown.
     */
    override fun getItemCount() = itemList.size

    inner class ExploreItemViewHolder(v: View)
        : RecyclerView.ViewHolder(v) {
        val binding: ItemExploreChildBinding? = DataBindingUtil.bind(v)

        init {
            v.tag = binding

        }

    }
}
