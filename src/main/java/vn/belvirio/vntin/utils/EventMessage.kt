/*
 * Kinds of events that can be sent between screens, such as bookmark and history changes.
 */
package vn.belvirio.vntin.utils

enum class EventMessage {
    ClearBookmark,
    ClearHistory,
    Bookmark,
    History,
    UpdateContent,
    Login,
    ShowBottomMenu,
    UnFollowSource
}
