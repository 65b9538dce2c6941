/*
 * Supplies placeholder rows for a loading state. Each position inflates item_shimmer_landing_page
 * with no data bound. The row count follows the Int list given at construction, with null meaning
 * zero rows.
 */
package vn.belvirio.vntin.screens.main.landingpage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemShimmerLandingPageBinding

class ShimmerLandingPageAdapter @Inject constructor(
    private val context: Context,
    private var interestList: List<Int>?
) : BaseAdapter() {

    override fun getItem(position: Int): Int? {
        return interestList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Uses the list value itself as the row id: for example, the list [4, 7] gives ids 4 and
        // 7.
        return interestList!![position].toLong()
    }

    override fun getCount(): Int {
        return interestList.orEmpty().size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when given; otherwise it inflates one without attaching it to the
        // parent.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_shimmer_landing_page, parent, false)
        // Binds the view and stores the binding in its tag
        ShimmerViewHolder(view)

        return view
    }

    inner class ShimmerViewHolder(v: View) {
        val binding: ItemShimmerLandingPageBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }

}
