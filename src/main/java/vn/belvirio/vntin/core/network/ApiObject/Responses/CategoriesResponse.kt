/*
 * Carries the list of Category objects that Gson reads from data.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.Category

data class CategoriesResponse(
    @field:SerializedName("data")
    val data: List<Category>
)
