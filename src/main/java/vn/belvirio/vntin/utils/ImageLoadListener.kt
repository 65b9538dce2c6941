/*
 * Single-method callback that loadImageWithViewHolder invokes once Picasso has loaded an image.
 */
package vn.belvirio.vntin.utils

interface ImageLoadListener {
    fun onLoaded()
}
