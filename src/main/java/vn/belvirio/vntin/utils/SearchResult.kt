/*
 * The kinds of row shown in search results, including a loading row.
 */
package vn.belvirio.vntin.utils

enum class SearchResult {
    Loading,
    Title,
    Sources,
    Article
}
