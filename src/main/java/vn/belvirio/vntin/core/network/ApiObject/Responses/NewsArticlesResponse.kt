/*
 * One page of articles from data, plus paging fields whose constructor defaults are page 1, zero
 * count and zero size.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.NewsArticle

data class NewsArticlesResponse(
    @field:SerializedName("data")
    var data: List<NewsArticle>,

    val currentPage: Int = 1,

    val pageCount: Int = 0,

    val pageSize: Int = 0
)
