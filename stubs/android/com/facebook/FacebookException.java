// Stand-in for the Facebook SDK's FacebookException (facebook-core): no Facebook service here.
package com.facebook;

/**
 * Has only a no-argument constructor; the SDK's also takes a message or cause.
 */
public class FacebookException extends RuntimeException {
}
