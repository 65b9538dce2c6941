/*
 * Account profile record whose fields all default to empty, so it can be built without arguments.
 */
package vn.belvirio.vntin.models

data class Account(
    val id: String = "",
    var displayName: String = "",
    var image: String = "",
    var email: String = "",
    var facebookId: String = "",
    var googleID: String = ""
)
