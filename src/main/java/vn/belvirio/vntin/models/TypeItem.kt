/*
 * A contract that pairs an integer type with a nullable list of ExploreItem entries for
 * implementers to expose.
 */
package vn.belvirio.vntin.models

import vn.belvirio.vntin.models.explore.ExploreItem

interface TypeItem {
    val items : ArrayList<ExploreItem>?
    val type:Int
}
