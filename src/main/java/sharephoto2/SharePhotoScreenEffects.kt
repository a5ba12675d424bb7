/*
 * Keyed on the view model, so refreshLocationSetting runs once when the screen enters composition.
 * It runs again only if another view model is passed in.
 */
package sharephoto2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.util.activityViewModel
import sharephoto.SharePhotoScreenViewModel

/**
 * The share screen's entry effect: the stored choice to share the location is read into the
 * state, so a choice made on an earlier share holds for this one.
 */
@Composable
fun SharePhotoScreenEffects(viewModel: SharePhotoScreenViewModel = activityViewModel()) {
    LaunchedEffect(viewModel) {
        viewModel.refreshLocationSetting()
    }
}
