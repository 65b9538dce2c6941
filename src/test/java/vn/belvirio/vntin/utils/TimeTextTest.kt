/*
 * Tests, under Robolectric, the Vietnamese relative-time labels from getPublicTime, the labels
 * handleNewsTime sets on articles and on the articles nested in their stories, and the mark
 * stripping of unaccent. Every timestamp is counted back from the current clock through ago, so
 * the expected buckets hold whenever the suite runs.
 */
package vn.belvirio.vntin.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import vn.belvirio.vntin.models.ArticleStories
import vn.belvirio.vntin.models.NewsArticle

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeTextTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val minute = 60_000L

    private fun ago(ms: Long) = System.currentTimeMillis() - ms

    @Test
    fun publicTimeBuckets() {
        assertEquals("Vừa xong", getPublicTime(ago(30_000), context))
        assertEquals("5 phút trước", getPublicTime(ago(5 * minute), context))
        assertEquals("3 giờ trước", getPublicTime(ago(3 * 60 * minute), context))
        assertEquals("2 ngày trước", getPublicTime(ago(2 * 24 * 60 * minute), context))

        // Calendar months count from zero, so MONTH 2 and day 4 expect 04/03 followed by last
        // year's number; this case passes null as context.
        val old = Calendar.getInstance().apply { add(Calendar.YEAR, -1); set(Calendar.MONTH, 2); set(Calendar.DAY_OF_MONTH, 4) }
        assertEquals("04/03/${old.get(Calendar.YEAR)}", getPublicTime(old.timeInMillis, null))
    }

    @Test
    fun handleNewsTimeConvertsArticlesAndTheirStories() {
        // The pattern keeps no zone or milliseconds, so each time loses under a second, far less
        // than a bucket.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val inner = NewsArticle(publishDate = format.format(ago(10 * minute)))
        val outer = NewsArticle(publishDate = format.format(ago(2 * 60 * minute)),
            articleStories = ArticleStories(newsArticles = listOf(inner)))
        handleNewsTime(listOf(outer), context)
        assertEquals("2 giờ trước", outer.publishDateConverted)
        assertEquals("10 phút trước", inner.publishDateConverted)
    }

    @Test
    fun unaccentStripsVietnameseMarks() {
        // Both Đ become a lowercase d while N keeps its capital, so the expected text pins that
        // exact mapping.
        assertEquals("dang tin moi o da Nang", "Đăng tin mới ở Đà Nẵng".unaccent())
    }
}
