/*
 * Id list body, serialized under "ids", for bulk add and delete calls.
 */
package vn.belvirio.vntin.core.network.ApiObject.Requests

import com.google.gson.annotations.SerializedName

data class IdsRequest(@SerializedName("ids") val ids: List<Int>)
