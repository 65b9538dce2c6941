/*
 * Formats article times for display and folds accented text to plain letters. getPublicTime turns
 * an epoch-millisecond time into relative text by trying seconds, minutes, hours and days in turn,
 * and otherwise a short date. unaccent normalizes the text to NFD and strips the combining marks.
 */
package vn.belvirio.vntin.utils

import android.content.Context
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import vn.belvirio.vntin.R

/**
 * Buckets run finest first, so 90 minutes gives hours = 1 and the text is 1 plus the hours suffix.
 */
fun getPublicTime(milliseconds: Long, context: Context?): String {
    val now = Calendar.getInstance()
    val currentTime = now.timeInMillis
    val diffTime = currentTime - milliseconds
    // The difference is absolute, so a time 5 minutes ahead reads like one 5 minutes ago.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(diffTime.absoluteValue)
    // Each bucket truncates. 59.9 s gives seconds = 59 and just_now, while exactly 60 s fails here
    // and gives minutes = 1.
    if (1 <= seconds && 59 >= seconds) {
        return context!!.getString(R.string.just_now);
    }
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime.absoluteValue)
    if (1 <= minutes && 59 >= minutes) {
        return "${minutes} ${context!!.getString(R.string.minutes_ago)}"
    }
    val hours = TimeUnit.MILLISECONDS.toHours(diffTime.absoluteValue)
    if (1 <= hours && 23 >= hours) {
        return "${hours} ${context!!.getString(R.string.hours_ago)}"
    }
    val days = TimeUnit.MILLISECONDS.toDays(diffTime.absoluteValue)
    // 24 hours gives days = 1, so the hours text never shows 24. 8 days fails this check and falls
    // through to a date.
    if (1 <= days && 7 >= days) {
        return "${days} ${context!!.getString(R.string.days_ago)}"
    }

    // Past 7 days, or under one second, a date is shown, and context may be null only here.
    val endCalendar = Calendar.getInstance()
    endCalendar.timeInMillis = milliseconds
    // Both calendars use the default time zone, and a time in the current year drops the year from
    // the date.
    if (now.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
        val dateFormatter =
            SimpleDateFormat("dd/MM", Locale.getDefault())
        return dateFormatter.format(endCalendar.time)
    }

    val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return dateFormatter.format(endCalendar.time)
}

// Strips diacritics, mapping both 'đ' and 'Đ' to 'd'
fun CharSequence.unaccent(): String {
    val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    // Example: "Đà Nẵng" decomposes, loses its grave, breve and tilde to become "Đa Nang", and the
    // replace then turns it into "da Nang".
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    // NFD splits accented letters into base plus marks, which the regex drops; đ has no
    // decomposition, hence the explicit replace.
    return REGEX_UNACCENT.replace(temp, "").replace('đ', 'd').replace('Đ', 'd')
}
