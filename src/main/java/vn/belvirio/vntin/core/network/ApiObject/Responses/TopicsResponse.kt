/*
 * Carries the mutable ArrayList of Topic objects that Gson reads from data.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.Topic

data class TopicsResponse(
    @field:SerializedName("data")
    val data: ArrayList<Topic>
)
