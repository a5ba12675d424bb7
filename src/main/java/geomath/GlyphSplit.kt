package geomath

import illuminant.IlluminantSpec

/**
 * Splits [name] into one-character names, appends "alpha" and wraps each in an [IlluminantSpec].
 *
 * Example: "xyz" → [IlluminantSpec("x"), IlluminantSpec("y"), IlluminantSpec("z"), IlluminantSpec("alpha")]
 */
fun splitGlyphs(name: String): List<IlluminantSpec> =
    (name.map { "$it" } + "alpha").map { IlluminantSpec(it) }
