/*
 * A toggle button whose label and colours follow its checked state: every setChecked, including
 * the ones during construction, sets the follow or following text and one of two background and
 * text colour pairs.
 */
package vn.belvirio.vntin.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ToggleButton

import vn.belvirio.vntin.R

/**
 * The follow toggle of topics and sources: checked means followed.
 */
class FollowButton(context: Context, attrs: AttributeSet? = null) : ToggleButton(context, attrs) {

    init {
        textOn = context.getString(R.string.following)
        textOff = context.getString(R.string.follow)
        // Reassigning the state runs the overridden setChecked again. That makes ToggleButton show
        // the textOn and textOff just set and applies the matching colours.
        isChecked = isChecked
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setBackgroundColor(if (checked) Color.parseColor("#CFD8DC") else Color.parseColor("#1565C0"))
        setTextColor(if (checked) Color.parseColor("#263238") else Color.WHITE)
    }
}
