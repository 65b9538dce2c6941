/*
 * A RelativeLayout that is always measured square.
 */
package vn.belvirio.vntin.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A grid cell that is as tall as it is wide.
 */
class GridViewItem(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height spec too, so a cell given exactly 300 px of width
        // is measured 300 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
