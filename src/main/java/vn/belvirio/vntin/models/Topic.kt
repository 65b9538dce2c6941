/*
 * Adds nothing to ExploreItem except Java serializability, so a topic has only the fields
 * ExploreItem provides.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

import vn.belvirio.vntin.models.explore.ExploreItem

class Topic : ExploreItem(), Serializable
