/*
 * Gson fills each field from its matching JSON key, and only description may be null.
 */
package vn.belvirio.vntin.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewsDetail(@field:SerializedName("data") val data: String, @field:SerializedName("description") var description: String?, @field:SerializedName("type") val type: String) : Serializable
