/*
 * Holds What's Up timing constants and Compose sizes and offsets, all derived from the screen
 * width, for two overlapping images. The first image spans the screen width, and the second is
 * that width divided by 3.5. The position helpers shift the second image toward one corner of the
 * first.
 */
package com.jalvivio.belrara.constants

import android.content.res.Configuration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

object WhatsUpConfigs {
    const val WHATS_UP_IN_TIME_N_MIN = 2.0

    const val WHATS_UP_AUTO_DECLINE_N_MIN = 60 * 24
    const val WHATS_UP_CAN_RESEND_AFTER_N_MIN = 30.0

    // 1st image fills the full screen width
    fun firstImageSize(localConfiguration: Configuration): Dp {
        return localConfiguration.screenWidthDp.dp
    }

    // 2nd image is placed at the end or start of the first image
    const val secondImagePadding = 16.0
    const val secondImageBorderSize = 2
    fun secondImageSize(localConfiguration: Configuration): Dp {
        return (localConfiguration.screenWidthDp / 3.5).dp
    }

    /**
     * With a 360dp screen and ratio 1, the second size is about 102.9dp, so x = (360 − 102.9 −
     * 16)/2 ≈ 120.6dp and y ≈ −120.6dp; ratio scales both vertical sizes but not the padding.
     */
    fun secondImagePositionAtEnd(localConfiguration: Configuration, ratio: Float): DpOffset {
        val x = (firstImageSize(localConfiguration) - secondImageSize(localConfiguration) - secondImagePadding.dp) / 2
        val y = -((firstImageSize(localConfiguration) * ratio - secondImageSize(localConfiguration) * ratio - secondImagePadding.dp) / 2)
        return DpOffset(
            x,
            y
        )
    }

    /**
     * Gives the same y as the end variant, with x negated.
     */
    fun secondImagePositionAtStart(localConfiguration: Configuration, ratio: Float): DpOffset {
        val x = -(firstImageSize(localConfiguration) - secondImageSize(localConfiguration) - secondImagePadding.dp) / 2
        val y = -((firstImageSize(localConfiguration) * ratio - secondImageSize(localConfiguration) * ratio - secondImagePadding.dp) / 2)
        return DpOffset(x, y)
    }
}
