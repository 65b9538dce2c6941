/*
 * Extends ExploreItem with rssUrl, and its data-class equality and hashCode compare only rssUrl,
 * not inherited fields.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

import vn.belvirio.vntin.models.explore.ExploreItem

data class Source(var rssUrl: String = "") : ExploreItem(), Serializable
