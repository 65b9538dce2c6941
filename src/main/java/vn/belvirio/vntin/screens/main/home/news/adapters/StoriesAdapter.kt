/*
 * Feeds the articles of one ArticleStories into an image slider, with one page per article. Each
 * page binds its article and loads the article's image. Tapping the page opens NewsDetailActivity
 * with the article as an extra, and the more button shows BottomMenuFragment. Both actions then
 * report the page position to ListenerSlider.stopSlider. getItemPosition maps an article back to
 * its page by id, and the more button needs the context to be an AppCompatActivity.
 */
package vn.belvirio.vntin.screens.main.home.news.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.smarteist.autoimageslider.SliderViewAdapter
import vn.belvirio.vntin.BR
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemArticleStoryBinding
import vn.belvirio.vntin.models.ArticleStories
import vn.belvirio.vntin.models.NewsArticle
import vn.belvirio.vntin.screens.dialogs.BottomMenuFragment
import vn.belvirio.vntin.screens.main.home.newsdetail.NewsDetailActivity
import vn.belvirio.vntin.utils.SafeClickListener
import vn.belvirio.vntin.utils.loadImage
import vn.belvirio.vntin.utils.setSafeOnClickListener

class StoriesAdapter(
    val context: Context,
    private  val story: ArticleStories,
    private val onItemClickListener: SafeClickListener,
    private val listener: ListenerSlider
) : SliderViewAdapter<StoriesAdapter.StoriesAdapterViewHolder>() {


    /**
     * The page count equals the article count, so an empty list gives no pages.
     */
    override fun getCount(): Int {
        return story.newsArticles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): StoriesAdapterViewHolder {
        val v =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_article_story, parent, false)
        return StoriesAdapterViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: StoriesAdapterViewHolder?, position: Int) {
        //Load ảnh article
        val article = story.newsArticles[position]
        viewHolder?.binding?.newsImage?.loadImage(article.image)
        viewHolder?.binding?.newsarticle = article
        // Data-binding variable id of the click listener in item_article_story
        viewHolder?.binding?.setVariable(BR.clickHandler, SafeClickListener {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(NewsDetailActivity.ARTICLE_EXTRA, article)
            context.startActivity(intent)
            // The slider is stopped only after the detail screen has been started.
            listener.stopSlider(position)
        })

        viewHolder?.binding?.moreButton?.setSafeOnClickListener {
            val bottomSheetDialog = BottomMenuFragment.newInstance(article)
            bottomSheetDialog.show((context as AppCompatActivity).supportFragmentManager, "")
            listener.stopSlider(position)
        }

        viewHolder?.binding?.executePendingBindings()
    }

    inner class StoriesAdapterViewHolder(v: View) : SliderViewAdapter.ViewHolder(v) {
        /**
         * A view that is not a data-binding layout throws here, when the holder is created.
         */
        val binding: ItemArticleStoryBinding = DataBindingUtil.bind(v) ?: throw NullPointerException()

        init {
            v.tag = binding
        }
    }

    /**
     * Returns the index of the first article with the same id, or POSITION_NONE when none matches.
     * The object must be a NewsArticle, or the cast throws.
     */
    override fun getItemPosition(`object`: Any): Int {
        val article = `object` as NewsArticle
        // Scans the list in order, so with ids [5, 7, 5] an article with id 5 maps to page 0.
        var i = 0
        for (storyArticle in story.newsArticles) {
            if (storyArticle.id == article.id) {
                return i
            }
            i++
        }
        return POSITION_NONE
    }

    /**
     * Implemented by the host, which receives the index of the page whose tap or more button
     * fired.
     */
    interface ListenerSlider {
        fun stopSlider(position: Int)
    }
}
