/*
 * RecyclerView adapter for the edit-sources list that can also filter that list by name.
 * sourceList holds every source, while sourceListFiltered is what rows are drawn from and counted
 * by. Adds and removes go to both lists. A filter run swaps sourceListFiltered for either the full
 * list or a new matching copy, then calls back into EditSourcesActivity. Each row's follow button
 * gets the one listener passed in.
 */
package vn.belvirio.vntin.screens.main.categories.editsources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemSourceBinding
import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.unaccent

class EditSourcesAdapter @Inject constructor(
    private val context: Context,
    private var sourceList: ArrayList<Source>?,
    private val onAddRemoveSourceListener: View.OnClickListener,
    private val isFollowing: Boolean = false
) : RecyclerView.Adapter<EditSourcesAdapter.SourceViewHolder>(), Filterable {

    /**
     * Starts as the same list object as sourceList, not a copy, so until a non-empty filter runs,
     * both fields change together.
     */
    private var sourceListFiltered: ArrayList<Source>? = sourceList

    inner class SourceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemSourceBinding? = DataBindingUtil.bind(v)

        init {
            // Keeps the binding on the row view as well, so code holding only the view can reach
            // it through the tag.
            v.tag = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SourceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_source, parent, false)
        return SourceViewHolder(view)
    }

    override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
        if (sourceListFiltered == null) return

        val source = sourceListFiltered!![position] ?: return
        holder.binding?.exploreItem = source
        holder.binding?.followButton?.setOnClickListener(onAddRemoveSourceListener)
        holder.binding?.sourceImage?.loadImage(source.image)
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // The count comes from the filtered list, so a null sourceList passed in makes this throw.
        return sourceListFiltered!!.size
    }

    fun getFilteredSourceList() = sourceListFiltered!!

    fun addFilteredItem(source: Source) {
        sourceList?.add(source)
        sourceList?.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

        // When both fields point at one list, the sizes already match after the add above. In that
        // case the source is not added a second time.
        // Only add to the filtered list when it is a separate, filtered copy.
        if (sourceList?.size != sourceListFiltered?.size) {
            sourceListFiltered?.add(source)
            sourceListFiltered?.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        }

        notifyDataSetChanged()
    }

    /**
     * position must be the row's index in the filtered list; when both fields are one list, the
     * second remove finds nothing and changes nothing.
     */
    fun removeFilteredItem(source: Source, position: Int) {
        sourceList?.remove(source)
        sourceListFiltered?.remove(source)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, sourceListFiltered!!.size)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty key returns sourceList itself, so both fields share one list again.
                // Otherwise a name matches when its lowercased, unaccented form contains the key
                // treated the same way, so "tech" matches "Daily Tech".
                val key = charSequence.toString()

                val list = if (key.isEmpty()) {
                    sourceList!!
                } else {
                    val filteredList = arrayListOf<Source>()

                    sourceList!!.forEach { source ->
                        val keyLC = key.toLowerCase()
                        val nameLC = source.name.toLowerCase()

                        if (nameLC.unaccent().contains(keyLC.unaccent())) {
                            filteredList.add(source)
                        }
                    }

                    filteredList
                }

                return FilterResults().apply {
                    values = list
                }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                if (filterResults.values == null) {
                    sourceListFiltered = arrayListOf()
                } else {
                    // Swaps in the published list, refreshes the rows, then lets the activity
                    // recheck visibility; the context must be an EditSourcesActivity or the cast
                    // throws.
                    sourceListFiltered = filterResults.values as ArrayList<Source>
                    notifyDataSetChanged()

                    (context as EditSourcesActivity).checkSourceListVisibility()
                }
            }
        }
    }
}
