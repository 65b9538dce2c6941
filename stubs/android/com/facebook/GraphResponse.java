// Stand-in for the Facebook SDK's GraphResponse (facebook-core): no Facebook service here.
package com.facebook;

/**
 * Holds no data or error; the SDK's response exposes both.
 */
public class GraphResponse {
    GraphResponse() {
    }
}
