package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconTints
import app.util.createTimeThrottle
import androidx.compose.foundation.shape.CornerBasedShape

/**
 * General-purpose button wrapper with customizable shape, content, padding and container color.
 *
 * Clicks are ignored while [disabled] (the container then uses AppColors.primary)
 * and go through a click throttle unless [throttled] is false.
 */
@Composable
fun ButtonRoundShape(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    shape: CornerBasedShape = IconTints.buttonShape,
    content: @Composable RowScope.() -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp),
    backgroundColor: Color = AppColors.surface,
    disabled: Boolean = false,
    throttled: Boolean = true,
) {
    // Remembered so the throttle's timing survives recomposition; recreating it would reset
    // throttling on every redraw.
    val clickThrottle = remember { createTimeThrottle() }
    // Disabled is shown only by swapping the container to AppColors.primary; the Button itself
    // stays enabled, so onClick filtering below is what actually blocks clicks.
    val buttonColor = if (!disabled) backgroundColor else AppColors.primary
    Button(
        onClick = {
            if (!disabled) {
                // Disabled clicks are dropped before throttling, so they never consume a throttle
                // window.
                if (throttled) clickThrottle.throttle { onClick() } else onClick()
            }
        },
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(buttonColor),
        border = null,
        contentPadding = contentPadding,
        content = content,
    )
}
