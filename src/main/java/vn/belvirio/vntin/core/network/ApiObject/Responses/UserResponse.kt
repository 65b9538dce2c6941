package vn.belvirio.vntin.core.network.ApiObject.Responses

import com.google.gson.annotations.SerializedName
import vn.belvirio.vntin.models.User

/**
 * data class represents the user data coming from the server
 */
data class UserResponse(
    @field:SerializedName("data")
    val data: User
)
