/*
 * Selects which saved article list is meant: history or bookmarks.
 */
package vn.belvirio.vntin.utils

enum class NewsArticlesState {
    History,
    Bookmarks
}
