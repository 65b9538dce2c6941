/*
 * Feeds Topic items to an AdapterView by inflating item_landing_page rows, showing a selected icon
 * on followed topics and loading each topic's image. Assigning newsInterest replaces the list and
 * notifies observers so the view redraws. A null list counts as zero rows.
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
import vn.belvirio.vntin.databinding.ItemLandingPageBinding
import vn.belvirio.vntin.models.Topic
import vn.belvirio.vntin.utils.loadImage

class LandingPageAdapter @Inject constructor(
    private val context: Context,
    private var interestList: List<Topic>?
) : BaseAdapter() {

    override fun getItem(position: Int): Topic? {
        return interestList?.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Uses the topic's own id as the row id, so the list must be set and the id present.
        return interestList!![position].id!!.toLong()
    }

    override fun getCount(): Int {
        return interestList.orEmpty().size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given; otherwise it inflates without attaching,
        // because the AdapterView adds the row itself.
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_landing_page, parent, false)
        // A new holder is made on each call, which rebinds the row through DataBindingUtil and
        // stores the binding in its tag.
        val newsInterestViewHolder = NewsInterestViewHolder(view)

        val item = getItem(position)

        if (item != null) {
            // Visibility is set in both branches so a recycled row that showed a followed topic
            // does not keep the icon.
            if (item.isFollowed) {
                newsInterestViewHolder.binding?.selectedIcon?.visibility = View.VISIBLE
            } else {
                newsInterestViewHolder.binding?.selectedIcon?.visibility = View.GONE
            }

            // getOrNull yields null for an index past the end of the list, which clears the bound
            // topic rather than throwing.
            newsInterestViewHolder.binding?.interest = interestList?.getOrNull(position)

            newsInterestViewHolder.binding?.interestImage?.loadImage(getItem(position)?.image)
        }

        return view
    }

    inner class NewsInterestViewHolder(v: View) {
        val binding: ItemLandingPageBinding?

        init {
            binding = DataBindingUtil.bind(v)
            v.tag = binding
        }
    }

    var newsInterest: List<Topic>
        get() = interestList.orEmpty()
        set(interests) {
            interestList = interests
            notifyDataSetChanged()
        }
}
