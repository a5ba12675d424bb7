/*
 * Renders a tappable, full-width prompt on the camera screen, made of a centered title and a
 * down-arrow icon. A tap launches a coroutine that gets the current effect handler from the
 * uiEffect supplier and sends it CameraEvent.WhatsUpButtonShown. What that event then does is
 * decided by the handler.
 */
package app.whatsup

import com.jalvivio.belrara.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.camera.viewmodel.CameraViewModel.CameraUiEffect as UiEffect
import app.camera.viewmodel.CameraViewModel.CameraEvent
import kotlinx.coroutines.launch
import app.ui.theme.AppColors
import app.ui.theme.clickableWithRipple
import app.ui.theme.spacingTextGap
import app.util.taggedLog

@Composable
fun WhatsUpButton(uiEffect: () -> UiEffect) {
    taggedLog("WhatsUpButtonOnCamera")
    // The scope is tied to this composable, so a launched send is cancelled if the button leaves
    // the composition before the send finishes.
    val scope = rememberCoroutineScope()
    // The click area is the whole column, title and arrow included, stretched across the full
    // width, so a tap anywhere on the prompt sends the event.
    Column(
        modifier = Modifier.fillMaxWidth().clickableWithRipple(
            onClick = {
                scope.launch {
                    // The supplier is called on every tap, so the event goes to the current view model.
                    uiEffect().onEvent(CameraEvent.WhatsUpButtonShown)
                }
            }
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.what_is_whats_up),
            style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center)
        )
        Spacer(modifier = Modifier.height(spacingTextGap))
        Icon(
            painter = painterResource(R.drawable.sf_arrow_down),
            contentDescription = "sf_arrow_down",
            modifier = Modifier.size(32.dp),
            tint = AppColors.Light
        )
    }
}
