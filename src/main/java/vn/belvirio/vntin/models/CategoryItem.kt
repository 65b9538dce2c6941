/*
 * Wraps a Category list; getItems returns that same list, not a copy.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

class CategoryItem(
    val sources: ArrayList<Category>
) : Serializable {
    fun getItems(): ArrayList<Category> {
        return sources
    }
}
