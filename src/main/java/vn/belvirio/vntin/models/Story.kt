/*
 * An immutable, serializable story record whose defaults let it be built with no arguments.
 */
package vn.belvirio.vntin.models

import java.io.Serializable

class Story(val id: Int = 0, val hastag: String = "", val title: String = "") : Serializable
