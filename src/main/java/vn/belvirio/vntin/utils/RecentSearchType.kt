/*
 * The kinds of entry a recent search can record, from plain text to an article.
 */
package vn.belvirio.vntin.utils

enum class RecentSearchType {
    Text,
    Source,
    Category,
    Topic,
    Article
}
