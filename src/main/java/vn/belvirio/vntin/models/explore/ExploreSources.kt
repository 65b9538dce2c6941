/*
 * Wraps a list of Source entries as a TypeItem tagged with the Sources position of ExploreType, so
 * the explore list can read the entries through items.
 */
package vn.belvirio.vntin.models.explore

import java.io.Serializable
import java.util.ArrayList

import vn.belvirio.vntin.models.Source
import vn.belvirio.vntin.models.TypeItem
import vn.belvirio.vntin.utils.ExploreType

class ExploreSources @JvmOverloads constructor(val sources: ArrayList<Source> = ArrayList()) :
    TypeItem, Serializable {
    // Sources are exposed to the explore list as their ExploreItem supertype
    @Suppress("UNCHECKED_CAST")
    override val items: ArrayList<ExploreItem>?
        get() = sources as ArrayList<ExploreItem>

    /**
     * The tag is the enum ordinal, so reordering ExploreType changes this value.
     */
    override val type: Int
        get() = ExploreType.Sources.ordinal
}
