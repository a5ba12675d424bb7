/*
 * Converts between kotlin.time units through java.util.concurrent.TimeUnit, whose convert
 * truncates toward zero and clamps on overflow.
 */
package app.time

import kotlin.time.toTimeUnit

// Converts a value of 0.5 in [sourceUnit] to [targetUnit].
fun unitRatio(sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Double {
    val ratio = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
    // A zero ratio means the target unit is coarser, so the reverse factor is used instead:
    // milliseconds to seconds gives 0.5 / 1000 = 0.0005, while seconds to milliseconds gives 0.5 *
    // 1000 = 500.0.
    if (ratio > 0) {
        return 0.5 * ratio
    }
    return 0.5 / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
}

fun convertDuration(duration: Long, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
}
