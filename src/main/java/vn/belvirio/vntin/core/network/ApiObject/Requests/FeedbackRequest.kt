/*
 * Body for the user feedback POST; content starts as an empty string.
 */
package vn.belvirio.vntin.core.network.ApiObject.Requests

class FeedbackRequest {
    var content: String = ""
}
