/*
 * Serializable category with id, name and image, plus a mutable isSelected flag.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

data class Category(
    val id: Int,
    val name: String,
    val image: String,
    var isSelected: Boolean
) : Serializable
