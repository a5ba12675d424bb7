/*
 * Holds the values of one size step. width and height turn the stored Size into Dp each time they
 * are read.
 */
package app.helpers

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One widget size step (SizePresets): the photo's pixel size, the avatar's size in dp and in pixels,
 * the widget size in dp and the text size in sp.
 */
class SizePreset(
    val photoSizePx: Int,
    val avatarSize: Int,
    val avatarSizePx: Int,
    val size: Size,
    val textSize: Int,
) {
    /** For Java, which cannot pass a Size: the widget size as width and height in dp. */
    constructor(photoSizePx: Int, avatarSize: Int, avatarSizePx: Int, width: Float, height: Float, textSize: Int) :
        this(photoSizePx, avatarSize, avatarSizePx, Size(width, height), textSize)

    /**
     * Size stores dp numbers as Floats, so Size(150f, 150f) reads back as width 150.dp.
     */
    val width: Dp get() = size.width.dp
    val height: Dp get() = size.height.dp
}
