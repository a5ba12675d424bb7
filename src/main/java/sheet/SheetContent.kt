/*
 * Fills the sheet body by matching the navigation bar to the sheet color. It then renders the
 * screen for the state's current destination inside a column with that same background.
 */
package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.components.SetSystemBarColors

@Composable
fun SheetContent(
    color : Color,
    modifier : Modifier,
    state : State<BottomSheetViewModel.UiState>
){
    SetSystemBarColors(
        navigationBarColor = color
    )
    Column(
        modifier = modifier.background(color)
    ) {
        ScreenRouter.RenderScreen(state.value.destination)

    }
}
