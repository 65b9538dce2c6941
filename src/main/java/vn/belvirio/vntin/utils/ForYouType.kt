/*
 * The seven kinds of entries in a mixed feed, including loading and load-more rows.
 */
package vn.belvirio.vntin.utils

enum class ForYouType {
    Article,
    GeneralArticle,
    Story,
    Loading,
    BookMark,
    Section,
    LoadMore
}
