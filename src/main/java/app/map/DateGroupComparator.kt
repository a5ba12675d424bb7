/*
 * Sorts pairs by parsing each first element as a day-month-year date string.
 */
package app.map

import java.text.SimpleDateFormat
import java.util.Locale

// Orders date groups with the newest date first.
class DateGroupComparator : Comparator<Pair<*, *>> {
    override fun compare(o1: Pair<*, *>, o2: Pair<*, *>): Int {
        // Parsing o2 into the first slot reverses the order; unparseable text throws
        // ParseException.
        val dateGroup1 = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).parse(o2.first as String)
        val dateGroup2 = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).parse(o1.first as String)
        return compareValues(dateGroup1, dateGroup2)
    }
}
