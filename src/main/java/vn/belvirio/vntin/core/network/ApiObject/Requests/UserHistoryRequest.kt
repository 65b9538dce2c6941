/*
 * Pairs a user id with an article id for the history and bookmark posts.
 */
package vn.belvirio.vntin.core.network.ApiObject.Requests

class UserHistoryRequest(private val appUserId: String, private val newsArticleId: Int) {

}
