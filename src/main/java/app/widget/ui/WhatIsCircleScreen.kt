/*
 * Shows an empty-list view above a button that navigates to the new-circle picker route, with a
 * top bar that has an empty title and only a back action. The view model comes from the hosting
 * activity's store, so any screen using the same owner shares its state. On entering composition,
 * the screen switches that model into loading.
 */
package app.widget.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.circle.form.ActionButton
import app.components.TitledSection
import app.drawingtools.LocalNavigationChildProvider
import app.layout.BaseLayout
import app.navigation.SharePhotoNewCirclePicker
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import app.util.taggedLog
import sharephoto.SharePhotoScreenViewModel

@Composable
fun WhatIsCircleScreen(
    onBack: () -> Unit,
    // The hosting context (the activity) is used as the ViewModelStoreOwner
    viewModel: SharePhotoScreenViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    )
) {
    // Runs on every recomposition, not only the first.
    taggedLog("WhatIsCircleScreen")
    val nav = LocalNavigationChildProvider.current

    // Keyed on Unit, so setLoading(true) runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.setLoading(true) }
    BaseLayout(
        modifier = Modifier.paddingHorizontal(),
        topBar = {
            TitledSection(
                title = "",
                onAction = {
                    ActionButtonContent(onBack).invoke(currentComposer, 0)
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppColors.background, shape = RectangleShape)
            ) {
                EmptyListView()

                // The weighted spacer takes the leftover height, which pushes the button to the
                // bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                ActionButton {
                    nav.navigate(SharePhotoNewCirclePicker.INSTANCE.route)
                }

                // Fixed gap below the button keeps it off the bottom edge.
                Spacer(modifier = Modifier.height(Spacing.spacing20))
            }
        })
}
