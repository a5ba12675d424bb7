/*
 * Lays out the camera screen as a full-size column with a header, a body and a footer slot. The
 * header is wrapped in RatioAwareContainer, which gives it a fixed height based on the ratio mode
 * and on challenge flags read from CameraViewModel. TwoRowLayout is a separate helper that spaces
 * two rows between a top and a bottom spacer.
 */
package camera.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.viewmodel.CameraViewModel
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.LogCompositions
import com.jalvivio.belrara.constants.CameraRatioMode

@Composable
fun ScreenLayout(
    cameraRatioMode: CameraRatioMode,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    LogCompositions("CameraScreenLayout")
    Column(
        modifier = Modifier
            .background(AppColors.background)
            .fillMaxSize()
    ) {
        // Header stays at top
        RatioAwareContainer(cameraRatioMode, header)

        // The body column takes only the height its content needs, so the header and body heights
        // set where the footer starts.
        Column(modifier = Modifier.fillMaxWidth()) {
            body()
        }

        // Being last and using fillMaxSize, the footer column takes all the height left below the
        // header and body.
        Column(modifier = Modifier.fillMaxSize()) {
            footer()
        }
    }
}

@Composable
fun RatioAwareContainer(
    cameraRatioMode: CameraRatioMode,
    content: @Composable () -> Unit,
    viewModel: CameraViewModel = runCatching {
        // The view model comes from the store of the current context
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // CompositionLocalProvider returns Unit, so the inner result is captured in this local.
        // Any failure is rethrown by getOrThrow, including a context that is not a
        // ViewModelStoreOwner.
        var result: Result<CameraViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<CameraViewModel>() }
        }
        result!!.getOrThrow()
    }.getOrThrow()
) {
    val uiState by viewModel.uiState.collectAsState()
    // Extra room when either flag is set
    val additionalHeight: Int = if (!uiState.hasChallenge && !viewModel.todayChallenge.uiState.value.canTakeTodayChallenge) {
        0
    } else {
        20
    }

    // Worked example: MODE_4_3 with no flag gives 70 + 0 = 70 dp. MODE_4_3 with a challenge gives
    // 70 + 20 = 90 dp. Any other mode with a flag gives 90 + 20 = 110 dp.
    val headerHeight = (when (cameraRatioMode) {
        CameraRatioMode.MODE_4_3 -> 70
        else -> 90
    } + additionalHeight).dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight)
    ) {
        content()
    }
}

// Two rows stacked between a top and a bottom spacer
@Composable
fun TwoRowLayout(
    row1: @Composable () -> Unit,
    row2: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // With SpaceBetween, the free height is split evenly between the four children, so the
        // rows float between the spacers instead of packing to the top.
        Spacer(modifier = Modifier.height(Spacing.topSpacing))
        row1()
        row2()
        // This small bottom spacer keeps row2 just off the bottom edge.
        Spacer(modifier = Modifier.height(3.dp))
    }
}
