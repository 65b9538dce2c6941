/*
 * Generic callback for a dialog's outcome, carrying either a nullable result or a nullable
 * exception.
 */
package vn.belvirio.vntin.screens.dialogs

interface DialogCallback<T> {

  fun onComplete(result: T?)

  fun onException(e: Exception?)
}
