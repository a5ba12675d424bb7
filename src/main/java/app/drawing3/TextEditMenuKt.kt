/*
 * Renders a full-width row of four labelled chips for editing a selected text item: update text,
 * text color, background color and remove. Each chip holds its own throttle from
 * createTimeThrottle, remembered so it survives recomposition. Every click goes through that
 * chip's throttle before the matching caller callback runs. The menu itself keeps no other state
 * and only forwards clicks upward. The two color chips show circular previews built from the
 * selected TextItem, while the other two show fixed icons from IconHolders.
 */
package app.drawing3

import androidx.compose.runtime.currentComposer
import com.jalvivio.belrara.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawmode.ChipLabel
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.createTimeThrottle
import app.drawing3.IconHolders
import app.drawing.text.TextItem
import app.drawing3.CircleContent
import app.drawing3.CircleRemoveContent

@Composable
fun TextEditMenu(
    selectedText: TextItem,
    onUpdateText: () -> Unit,
    onDeleteText: () -> Unit,
    onChangeTextColor: () -> Unit,
    onChangeTextBGColor: () -> Unit
) {
    // SpaceBetween spreads the four chips across the whole width, leaving the horizontal padding
    // at both ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Transparent, shape = RectangleShape)
            .padding(horizontal = Spacing.spacing20),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChipLabel(stringResource(R.string.add_text)) {
            // Without remember, a new throttle would be made on every recomposition and would
            // carry nothing over between clicks.
            val throttle = remember { createTimeThrottle() }
            IconButton(
                onClick = {
                    throttle.throttle {
                        onUpdateText()
                    }
                },
                content = { IconHolders.textFieldsIconLambda.invoke(currentComposer, 0) }
            )
        }

        ChipLabel(text = stringResource(id = R.string.change_text_color)) {
            val throttle = remember { createTimeThrottle() }
            // Clip, accent border and a fixed 32dp square turn this button into an outlined
            // circle, matching the background chip below.
            IconButton(
                modifier = Modifier.clip(CircleShape)
                    .border(2.dp, AppColors.accent, CircleShape)
                    .height(32.dp)
                    .width(32.dp),
                onClick = {
                    throttle.throttle {
                        onChangeTextColor()
                    }
                }
            ) {
                // CircleContent builds a composable lambda from the selected text, which is then
                // called at once with the current composer.
                app.drawing3.CircleContent(selectedText).invoke(currentComposer, 0)
            }
        }

        ChipLabel(text = stringResource(id = R.string.background)) {
            // This throttle is separate from the other chips' throttles, so a tap here is never
            // held back by a recent tap on another chip.
            val throttle = remember { createTimeThrottle() }
            IconButton(
                modifier = Modifier.clip(CircleShape)
                    .border(2.dp, AppColors.accent, CircleShape)
                    .height(32.dp)
                    .width(32.dp),
                onClick = {
                    throttle.throttle {
                        onChangeTextBGColor()
                    }
                }
            ) {
                // The background chip uses CircleRemoveContent rather than CircleContent, so its
                // preview is built differently from the text color one.
                app.drawing3.CircleRemoveContent(selectedText).invoke(currentComposer, 0)
            }
        }

        ChipLabel(stringResource(R.string.remove)) {
            // The delete action gets its own remembered throttle, just as the other three chips
            // do.
            val throttle = remember { createTimeThrottle() }
            IconButton(
                onClick = {
                    throttle.throttle {
                        // The row only reports the request; the caller decides how the text item
                        // is removed.
                        onDeleteText()
                    }
                },
                content = { IconHolders.deleteIconLambda.invoke(currentComposer, 0) }
            )
        }
    }
}
