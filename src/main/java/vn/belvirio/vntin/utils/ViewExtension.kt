/*
 * Kotlin extensions and helpers for views and news data. One walks a view's context chain to find
 * its activity, and two convert article publish timestamps. Others add a list divider, load images
 * through Picasso and attach click listeners throttled by SafeClickListener.
 */
package vn.belvirio.vntin.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import vn.belvirio.vntin.R
import vn.belvirio.vntin.models.NewsArticle

/**
 * Unwraps nested ContextWrapper layers until it finds an AppCompatActivity; it returns null if the
 * chain ends without one.
 */
fun View.getParentActivity(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Fills publishDateConverted for every article and recurses into each article's nested story
 * articles, so nested lists at any depth are converted as well.
 */
fun handleNewsTime(newsList: List<NewsArticle>, context: Context? = null) {
    newsList.forEach { news ->
        news.publishDateConverted =
            getPublicTime(getPublishTimeAmount(news.publishDate), context)
        // Null and empty story lists are both skipped, which makes the !! on the next line
        // unreachable for null.
        if (!news.articleStories?.newsArticles.isNullOrEmpty()) {
            handleNewsTime(news.articleStories?.newsArticles!!, context)
        }
    }
}

fun handleNewsTimeForItem(news: NewsArticle, context: Context? = null) {
    news.publishDateConverted =
        getPublicTime(getPublishTimeAmount(news.publishDate), context)

}

private fun getPublishTimeAmount(publishDate: String): Long {
    // The pattern has no zone field, so the text is read in the device's default time zone; text
    // that does not match the pattern makes parse throw ParseException.
    val oldDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return oldDateFormat.parse(publishDate)!!.time
}

fun showErrorMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun RecyclerView.setRecyclerViewDivider() {
    val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    divider.setDrawable(this.resources.getDrawable(R.drawable.list_divider))
    this.addItemDecoration(divider)
}

/**
 * A null or empty path returns without touching the view, so whatever image it already shows stays
 * in place.
 */
fun ImageView.loadImage(imagePath: String?) {
    if (imagePath.isNullOrEmpty()) return
    Picasso.with(this.context).load(imagePath).error(R.drawable.rounded_background).centerCrop()
        .fit()
        .into(this)

}

/**
 * Same as loadImage, but calls listener.onLoaded() only after a successful load.
 */
fun ImageView.loadImageWithViewHolder(imagePath: String?, listener: ImageLoadListener) {
    if (imagePath.isNullOrEmpty()) return
    Picasso.with(this.context).load(imagePath).error(R.drawable.rounded_background).centerCrop()
        .fit()
        .into(this, object : Callback {
            override fun onSuccess() {
                listener.onLoaded()
            }

            override fun onError() {
            }

        })

}

/**
 * Each call creates a new SafeClickListener, but all of them share one throttle timestamp.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
