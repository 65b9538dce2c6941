/*
 * Shows explore items as rows in a RecyclerView and narrows them by a search text. The filter
 * builds a result from the full itemList, and publishResults swaps that result into
 * sourceListFiltered. getItemCount, onBindViewHolder and getFilteredSourceList all read
 * sourceListFiltered. After each swap the adapter redraws every row and calls
 * ViewAllActivity.checkSourceListVisibility, so the context passed in must be that activity.
 */
package vn.belvirio.vntin.screens.main.explore.viewall

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import vn.belvirio.vntin.BR
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemSourceBinding
import vn.belvirio.vntin.models.explore.ExploreItem
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.unaccent

class ViewAllAdapter @Inject constructor(
        private val context: Context,
        private var itemList : ArrayList<ExploreItem>?,
        private val onClickListener: View.OnClickListener): RecyclerView.Adapter<ViewAllAdapter.ViewAllViewHolder>(),Filterable {
    /**
     * Starts as the same list object as itemList, so every item is shown until a filter result
     * replaces it.
     */
    private var sourceListFiltered: ArrayList<ExploreItem>? = itemList
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList: ArrayList<ExploreItem>
                // An empty query returns the itemList object itself, not a copy.
                if (charString.isEmpty()) {
                    resultList = itemList!!
                } else {
                    val filteredList = ArrayList<ExploreItem>()

                    itemList!!.forEach {
                        // The name and the query are both lowercased and passed through unaccent
                        // before a substring test, so the query "Tin" matches the name "vnTIN". An
                        // item with a null name never matches.
                        if (it.name?.toLowerCase()?.unaccent()?.contains(charString.toLowerCase().unaccent()) == true) {
                            filteredList.add(it)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // A null result becomes an empty list, so getItemCount still has a list to size.
                if (filterResults.values == null) {
                    sourceListFiltered = ArrayList()
                } else {
                    sourceListFiltered = filterResults.values as ArrayList<ExploreItem>
                }
                // Every row is redrawn because the whole list object was replaced.
                notifyDataSetChanged()
                (context as ViewAllActivity).checkSourceListVisibility()
            }
        }
    }

    inner class ViewAllViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * bind can give null, so later uses go through safe calls.
         */
        val binding = DataBindingUtil.bind<ItemSourceBinding>(v)

        init {
            v.tag = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewAllViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_source, parent, false)
        return ViewAllViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewAllViewHolder, position: Int) {
        try {
            val item = sourceListFiltered?.get(position) ?: return

            val typedValue = TypedValue()
            // Resolves the theme's selectableItemBackground so each row shows the standard pressed
            // feedback.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            holder.binding?.itemContainer?.setBackgroundResource(typedValue.resourceId)

            holder.binding?.exploreItem = item
            // The follow button is hidden for every row in this list.
            holder.binding?.followButton?.visibility = View.GONE
            holder.binding?.sourceImage?.loadImage(item.image)
            holder.binding?.setVariable(BR.onClickHandler, onClickListener)
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            holder.binding!!.executePendingBindings()
        } catch (e: Exception) {
            Log.e(this.javaClass.name, e.toString())
        }
    }

    override fun getItemCount(): Int {
        return sourceListFiltered!!.size
    }

    /**
     * Returns the list the adapter currently displays, the same object it reads from.
     */
    fun getFilteredSourceList(): ArrayList<ExploreItem> {
        return sourceListFiltered!!
    }

}
