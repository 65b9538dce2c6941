/*
 * Wraps search results from data and is Serializable for Java serialization.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import vn.belvirio.vntin.models.SearchResultData

data class SearchResponse(
    @field:SerializedName("data")
    val data: SearchResultData
) : Serializable
