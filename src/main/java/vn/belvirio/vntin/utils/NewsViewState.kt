/*
 * The contexts a news list can be shown in: home, category, related, or source category.
 */
package vn.belvirio.vntin.utils

enum class NewsViewState {
    Home,
    Category,
    Related,
    SourceCategory
}
