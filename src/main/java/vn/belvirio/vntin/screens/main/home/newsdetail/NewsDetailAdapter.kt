/*
 * Turns a list of NewsDetail entries into RecyclerView rows, picking a text, image or video layout
 * from each entry's type string. getItemViewType maps the string to a constant, onCreateViewHolder
 * inflates a layout for that constant, and onBindViewHolder works out what to bind from the
 * holder's class rather than from the constant. Image rows load their picture and hide a shimmer
 * placeholder when loading finishes. Video rows get their path and a tap handler that switches
 * between play and pause. A null list gives an empty adapter.
 */
package vn.belvirio.vntin.screens.main.home.newsdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvirio.vntin.R
import vn.belvirio.vntin.databinding.ItemNewsImageBinding
import vn.belvirio.vntin.databinding.ItemNewsTextBinding
import vn.belvirio.vntin.databinding.ItemNewsVideoBinding
import vn.belvirio.vntin.models.NewsDetail
import vn.belvirio.vntin.utils.ImageLoadListener
import vn.belvirio.vntin.utils.loadImageWithViewHolder

class NewsDetailAdapter(private val context: Context, private var newsDetailList: List<NewsDetail>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUTHOR = 3
        const val TYPE_QUOTE = 4
    }

    /**
     * Only image and video get their own layouts; text, author, quote and unknown (-1) all fall to
     * the else branch and share the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_IMAGE -> {
                val view = inflater.inflate(R.layout.item_news_image, parent, false)
                return ImageViewHolder(view)
            }
            TYPE_VIDEO -> {
                val view = inflater.inflate(R.layout.item_news_video, parent, false)
                return VideoViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_news_text, parent, false)
                return TextViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // With a null list this returns 0, so the get(position) calls in the other methods run
        // only when a list is present.
        return newsDetailList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is TextViewHolder) {
            // Text rows bind the raw data string of the entry, while image and video rows bind the
            // whole NewsDetail object.
            viewHolder.binding?.data = newsDetailList?.get(position)?.data
        } else
            if (viewHolder is ImageViewHolder) {
                val newsDetail = newsDetailList?.get(position)
                val imageContainer = viewHolder.binding?.imageContainer
                // For image rows the data string is passed as the image source, and the listener
                // removes the shimmer placeholder once the load reports completion.
                imageContainer?.loadImageWithViewHolder(newsDetail?.data, object : ImageLoadListener {
                    override fun onLoaded() {
                        viewHolder.binding?.parentShimmerLayout?.visibility = View.GONE
                    }
                })
                viewHolder.binding?.data = newsDetail
            } else
                if (viewHolder is VideoViewHolder) {
                    val newsDetail = newsDetailList?.get(position)
                    val videoPlayer = viewHolder.binding?.videoPlayer
                    videoPlayer?.setVideoPath(newsDetail?.data)
                    // Setting the listener on each bind replaces the one from the holder's
                    // previous position, so a recycled row controls only its current video.
                    videoPlayer?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // A tap while the video plays pauses it; any other tap starts or
                            // resumes it.
                            if (videoPlayer.isPlaying)
                                videoPlayer.pause()
                            else videoPlayer.start()
                        }
                    })
                    viewHolder.binding?.data = newsDetail
                } else
                    (viewHolder as TextViewHolder).binding?.data = ""
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive, so for example "image" maps to -1 and is shown
        // with the text layout.
        return when (newsDetailList?.get(position)?.type) {
            "Author" -> TYPE_AUTHOR
            "Image" -> TYPE_IMAGE
            "Text" -> TYPE_TEXT
            "BoxQuote" -> TYPE_QUOTE
            "Video" -> TYPE_VIDEO
            else -> -1
        }
    }

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemNewsTextBinding? = null

        init {
            // The binding is also stored as the view's tag so it can be read back from the view.
            binding = DataBindingUtil.bind(view)
            view.setTag(binding)
        }
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemNewsImageBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
            view.setTag(binding)
        }
    }

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemNewsVideoBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
            view.setTag(binding)
        }
    }
}
