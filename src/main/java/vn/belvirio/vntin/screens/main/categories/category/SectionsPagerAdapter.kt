/*
 * Pager adapter that turns a list of categories into one NewsFragment page each, titled by the
 * category name and built with the given NewsViewState, which defaults to Category.
 */
package vn.belvirio.vntin.screens.main.categories.category

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import vn.belvirio.vntin.models.Category
import vn.belvirio.vntin.screens.main.home.news.NewsFragment
import vn.belvirio.vntin.utils.NewsViewState

class SectionsPagerAdapter(
   private val context: Context,
   fm: FragmentManager,
   private val categoryList: List<Category>,
   private val newsViewState: NewsViewState = NewsViewState.Category
) : FragmentPagerAdapter(fm) {

   override fun getItem(position: Int): Fragment {
      // One news page per category.
      return NewsFragment.newInstance(newsViewState, categoryList[position].id)
   }

   override fun getPageTitle(position: Int): CharSequence? {
      // getCount is the list size, so an empty list yields no pages; this guard returns a blank
      // title rather than indexing into it.
      if (categoryList.isEmpty()) return ""
      return categoryList[position].name
   }

   override fun getCount(): Int {
      return categoryList.size
   }
}
