/*
 * The two kinds of content block in an article detail: text or image.
 */
package vn.belvirio.vntin.utils

enum class NewsDetailType {
    Text,
    Image
}
