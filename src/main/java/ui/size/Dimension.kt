/*
 * Models one side of an image size as a fixed pixel count or as the source's own length, with an
 * Int extension that builds the pixel case.
 */
package ui.size

/** One side of a [Size]: a number of pixels, or the source image's own length. */
internal sealed class Dimension {
  data class Pixels(val px: Int) : Dimension()

  data object OriginalSize : Dimension()
}

/** This many pixels as a [Dimension]. */
internal val Int.px: Dimension get() = Dimension.Pixels(this)
