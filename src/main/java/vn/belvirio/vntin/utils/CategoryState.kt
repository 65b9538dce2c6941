/*
 * Two kinds of category: categories of articles and categories of sources.
 */
package vn.belvirio.vntin.utils

enum class CategoryState {
    ArticleCategory,
    SourceCategory
}
