/*
 * Holds the JSON data field as a nullable list of NewsDetail entries.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.NewsDetail

class ArticleDetailResponse(
    @field:SerializedName("data")
    val data: List<NewsDetail>?
)
