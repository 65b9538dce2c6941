/*
 * Holds the feed's sections from data, or null if that field is absent.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName

class ForYouResponse(
    @field:SerializedName("data")
    val data: List<ForYouDetailResponse>?
)
