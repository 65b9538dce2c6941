/*
 * Shows a flat list of ExploreItem entries, each with a name and an image, and reports which one
 * was tapped. It is used as the horizontal nested list inside search-result rows. A tap sends the
 * item's current adapter position to the listener. The caller then looks up that index in the same
 * list it passed in.
 */
package vn.belvirio.vntin.screens.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import vn.belvirio.vntin.R
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.utils.loadImage

class SearchResultItemAdapter(
    private val context: Context,
    private var itemsList: ArrayList<ExploreItem>,
    private val onItemClickListener: OnClickItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_search_result, parent, false)
        return ItemResultViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Every holder is an ItemResultViewHolder because onCreateViewHolder creates only that type,
     * so this cast cannot fail here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ItemResultViewHolder
        item.tvTitle.text = itemsList[position].name
        item.imgSource.loadImage(itemsList[position].image)
    }

    inner class ItemResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var tvTitle: TextView = itemView.findViewById(R.id.item_search_result_title)
        var imgSource: RoundedImageView = itemView.findViewById(R.id.item_search_result_image)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // adapterPosition is read at tap time. The caller uses it as an index into the list it
            // passed to this adapter.
            onItemClickListener.onClickItem(adapterPosition)
        }
    }

    interface OnClickItemListener {
        fun onClickItem(position: Int)
    }
}
