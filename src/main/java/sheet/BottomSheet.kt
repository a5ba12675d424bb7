/*
 * Shows a modal bottom sheet driven by the view model's collected UI state. The destination
 * decides whether the sheet is composed at all. The dark flag picks the background color, and the
 * expanded flag controls both the sheet's opening step and the content height. Dismissing calls
 * the view model's dismiss. Content is wrapped in a composition local that marks it as inside a
 * bottom sheet, and a custom drag handle matches the sheet color.
 */
package sheet

import app.drawingtools.IsBottomSheetLocals
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowBottomSheet(
    viewModel: BottomSheetViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.collectAsState()

    // When isExpanded is true, the sheet skips the partially expanded step and opens at full
    // height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = state.value.isExpanded
    )

    val backgroundColor: Color = if (state.value.isDark) AppColors.darkBackground else AppColors.lightBackground

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    val isExpanded = state.value.isExpanded

    // An expanded sheet is sized to the screen height minus a fixed margin
    val contentModifier = if (isExpanded) {
        // screenHeightDp is already in dp, so a screen 800dp tall gives content 750dp tall.
        Modifier.height((screenHeight - 50).dp)
    } else {
        Modifier
    }

    // Unknown means no sheet. Any other destination composes it, and the view model's dismiss
    // handles closing.
    if (state.value.destination != SheetDestination.Unknown) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.dismiss() },
            sheetState = sheetState,
            containerColor = backgroundColor,
            dragHandle = { DragHandle(color = backgroundColor) }
        ) {
            // Lets composables inside the sheet read that they are rendered in a bottom sheet.
            CompositionLocalProvider(
                IsBottomSheetLocals.isBottomSheet provides true
            ) {
                    SheetContent(
                        color = backgroundColor,
                        modifier = contentModifier,
                        state = state
                    )
                }
        }

    }
}

/**
 * Draws a full-width strip in the sheet color with a centered pill-shaped surface. The modifier
 * parameter applies to the inner surface, not the outer strip.
 */
@Composable
fun DragHandle(
    modifier:Modifier = Modifier,
    color : Color,
    shape: Shape = MaterialTheme.shapes.extraLarge
){
    Column(
        modifier = Modifier.fillMaxWidth().background(color),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description gives the handle a label for accessibility and UI tests.
        Surface(
            modifier = modifier
                .padding(
                    vertical = Spacing.spacing10
                )
                .semantics(
                    properties = {
                        contentDescription = "custom DragHandle"
                    }
                ),
            shape = shape,
            color = AppColors.dragHandle
        ) {}
    }

}
