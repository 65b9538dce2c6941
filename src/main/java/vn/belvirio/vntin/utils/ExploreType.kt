/*
 * The two kinds of content that can be explored: topics and sources.
 */
package vn.belvirio.vntin.utils

enum class ExploreType {
    Topics,
    Sources
}
