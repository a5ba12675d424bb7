/*
 * Briefly flashes a comment's background colour, suspending until both steps finish.
 */
package photo.comment

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/**
 * Each animateTo suspends until it ends, so the 200 ms fade to the highlight colour completes
 * before the 200 ms fade back to the default colour starts, 400 ms in all.
 */
internal suspend fun highlightComment(animatable: Animatable<Color, AnimationVector4D>) {

    animatable.animateTo(
        AppColors.highlightColor,
        animationSpec = tween(200)
    )

    animatable.animateTo(
        AppColors.defaultColor,
        animationSpec = tween(200)
    )
}
