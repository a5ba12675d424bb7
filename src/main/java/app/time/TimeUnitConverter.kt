package app.time

// Converts a value of 0.5 in [sourceUnit] to [targetUnit].
fun unitRatio(sourceUnit: Ce.b_2, targetUnit: Ce.b_2): Double {
    // Falls back to dividing by the reverse ratio when the forward one is not positive. Forward
    // 1000 gives 500.0; forward 0 with reverse 1000 gives 0.0005.
    val ratio = targetUnit.b.convert(1, sourceUnit.b)
    if (ratio > 0) {
        return 0.5 * ratio
    }
    return 0.5 / sourceUnit.b.convert(1, targetUnit.b)
}

fun convertDuration(duration: Long, sourceUnit: Ce.b_2, targetUnit: Ce.b_2): Long {
    return targetUnit.b.convert(duration, sourceUnit.b)
}
