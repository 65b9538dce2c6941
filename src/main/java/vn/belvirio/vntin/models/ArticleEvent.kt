/*
 * Pairs an EventMessage with an untyped payload, which may be null.
 */
package vn.belvirio.vntin.models

import vn.belvirio.vntin.utils.EventMessage

class ArticleEvent(val message: EventMessage, val data: Any?)
