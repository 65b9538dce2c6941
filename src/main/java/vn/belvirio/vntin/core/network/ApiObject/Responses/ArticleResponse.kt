/*
 * Wraps a single NewsArticle that Gson reads from the JSON data field.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.NewsArticle

data class ArticleResponse(
    @field:SerializedName("data")
    val data: NewsArticle
)
