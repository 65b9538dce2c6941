/*
 * Serializable open base record holding an id, name, follow flag and optional image.
 */
package vn.belvirio.vntin.models.explore

import java.io.Serializable

open class ExploreItem(

    var id: Int = 0,
    var name: String = "",
    var isFollowed: Boolean = false,
    var image: String? = ""
) : Serializable
