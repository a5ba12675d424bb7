package ui.size

/** A width and height, each given as a [Dimension]. */
internal data class Size(
  val width: Dimension,
  val height: Dimension,
) {
  /**
   * ORIGINAL keeps the source image's dimensions on both axes.
   */
  companion object {
    /** A size that matches the original image's size. */
    val ORIGINAL = Size(Dimension.OriginalSize, Dimension.OriginalSize)
  }


}
