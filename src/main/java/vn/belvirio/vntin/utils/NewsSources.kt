/*
 * Known news sources, each carrying a display name; DanViet's name includes diacritics.
 */
package vn.belvirio.vntin.utils

enum class NewsSources(val sourceName: String) {
    VnExpress("VnExpress"),
    VietNamNet("VietNamNet"),
    DanViet("Dân Việt"),
}
