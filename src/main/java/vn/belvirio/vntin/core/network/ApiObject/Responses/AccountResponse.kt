/*
 * Wraps a single Account that Gson reads from the JSON data field.
 */
package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.Account

data class AccountResponse(
    @field:SerializedName("data")
    val data: Account
)
