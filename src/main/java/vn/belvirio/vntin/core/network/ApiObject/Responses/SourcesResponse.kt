/*
 * Carries the mutable ArrayList of Source objects that Gson reads from data.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.Source

data class SourcesResponse(
    @field:SerializedName("data")
    val data: ArrayList<Source>
)
