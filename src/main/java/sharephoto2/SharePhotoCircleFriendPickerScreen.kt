/*
 * Composes the friend-picker step of photo sharing for a circle. It collects
 * TargetCustomizeWidgetViewModel state, tracks the screen, and shows a top bar with back and done
 * buttons above CircleFriendPickerContent. Done is enabled only after at least one friend is
 * selected. It then navigates to the new-circle setting route, while back defers to the caller's
 * onBack.
 */
package sharephoto2

import app.circle.form.CircleFriendPickerContent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import app.util.TrackScreen
import app.components.TitledSection
import app.drawingtools.LocalNavigationChildProvider as NavigationLocals
import app.layout.BaseLayout
import app.navigation.SharePhotoNewCircleSetting
import circle.viewmodel.TargetCustomizeWidgetViewModel
import com.jalvivio.belrara.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

@Composable
fun SharePhotoCircleFriendPickerScreen(onBack: () -> Unit,targetCircleVM: TargetCustomizeWidgetViewModel) {
    val uiState = targetCircleVM.uiState.collectAsState()
    TrackScreen("SharePhotoCircleFriendPickerScreen")
    val navController = NavigationLocals.current

    val goToNewCircle = { navController.navigate(SharePhotoNewCircleSetting.INSTANCE.route)}
    // Keyed on the current state value, the derived flag is rebuilt for each new state. It is true
    // once circleSelectedFriendData has at least one entry.
    val canContinue by remember(uiState.value) { derivedStateOf { uiState.value.circleSelectedFriendData.isNotEmpty() == true } }
    BaseLayout(
        modifier = Modifier,
        background = SolidColor(Color.Transparent),
        topBar = {
            TitledSection(
                title = stringResource(2131886404),
                buttons = { TextButton(onClick = {
                    onBack()
                }) { Text(stringResource(id = R.string.back)) } },
                floatingActionButton = {
                    TextButton(enabled= canContinue, onClick = goToNewCircle) { Text(stringResource(id = R.string.done)) }

                }
            )
        }
    ) { CircleFriendPickerContent() }
}
