/*
 * Binds category rows into a RecyclerView using data-bound item_list_content views. Replacing
 * categoryList refreshes the whole list through the setter.
 */
package vn.belvirio.vntin.screens.main.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemListContentBinding
import vn.belvirio.vntin.models.Category

class DiscoverFragmentAdapter @Inject constructor(private val context: Context, categoryList: List<Category>?) : RecyclerView.Adapter<DiscoverFragmentAdapter.CategoryViewHolder>() {

    /**
     * Every assignment redraws all rows, with no per-item diffing.
     */
    var categoryList: List<Category>? = categoryList
        set(categories) {
            field = categories
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): CategoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_content, parent, false)
        return CategoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The position and the category at it are unused, so each row only flushes its pending
        // bindings.
        holder.binding!!.executePendingBindings()
    }


    override fun getItemCount(): Int {
        // A null list makes this throw, so callers assign an empty list instead of null.
        return categoryList!!.size
    }

    inner class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemListContentBinding?

        init {
            binding = DataBindingUtil.bind<ItemListContentBinding>(v)
            // The binding is also kept in the view tag. It is null when the layout is not a
            // data-binding layout, and binding!! would then throw on bind.
            v.tag = binding
        }
    }


}
