/*
 * Article id, URL and full HTML, posted as the body of the HTML parsing endpoint.
 */
package vn.belvirio.vntin.core.network.ApiObject.Requests

class ParseHtmlRequest(private val id: Int, private val url: String, val fullHtml: String) {
}
