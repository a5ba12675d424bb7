/*
 * Shows the user's QR code over a diagonal gradient, with actions to share its URL, save an image
 * of it, or open the scanner. All data comes from an activity-scoped QRCodeViewModel, whose
 * qrCodeStateRef drives recomposition, and generate is requested from a LaunchedEffect. The
 * QR-with-avatar content is composed twice: one copy sits underneath, wrapped in a capture
 * controller, and the other is the visible layout. Saving captures the hidden copy and hands the
 * resulting bitmap to the view model's download.
 */
package app.qrcode

import com.jalvivio.belrara.R

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.taggedLog
import app.components.BackHeader
import app.components.setSystemBarColors
import app.friend.viewmodel.QRCodeViewModel
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.ui.permission.CameraEffects
import app.ui.scaffold.GradientScaffold
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.launch

@Composable
fun MyQRCodeScreen(
    onBack: () -> Unit,
    // the view model is scoped to the hosting activity
    viewModel: QRCodeViewModel = run {
        // The cast fails with IllegalStateException whenever the composition's context is not
        // itself a ViewModelStoreOwner, for example a wrapped context.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The result is kept outside the lambda because CompositionLocalProvider's content cannot
        // return a value. The provider runs it inline during this composition, so result is
        // already set when the !! is reached.
        var result: Result<QRCodeViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            // runCatching holds any failure from viewModel() until the provider scope has closed,
            // and getOrThrow then rethrows it.
            result = runCatching { viewModel<QRCodeViewModel>() }
        }
        result!!.getOrThrow()
    },
) {
    taggedLog("MyQRCodeScreen")
    val context = LocalContext.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val captureController = rememberCaptureController()
    // Reading through the delegate ties this composable to the state, so a new state value
    // recomposes the screen.
    val state by viewModel.qrCodeStateRef

    // Rebuilt on every recomposition, so the shared text always matches the current state.url.
    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, state.url)
        type = "text/plain"
    }
    val shareIntentWithTitle =
        Intent.createChooser(shareIntent, stringResource(R.string.mq_share))

    // actions
    val onShare: () -> Unit = {
        context.startActivity(shareIntentWithTitle)
    }
    val onDownload: () -> Unit = {
        scope.launch {
            // captureAsync renders the capturable box from ShowCapturedBitmap. If the capture
            // fails, await throws and download is never called.
            val capturedBitmap = captureController.captureAsync().await()
            viewModel.download(capturedBitmap)
        }
    }
    val onScan: () -> Unit = {
        navController.navigate(NavRoute.QRCodeScannerScreen.route)
    }

    // The screen size in pixels sets the gradient's start and end points. For example, 1080x2400
    // runs the gradient from (1080, 0) at the top right to (0, 2400) at the bottom left.
    val width = LocalContext.current.resources.displayMetrics.widthPixels
    val height = LocalContext.current.resources.displayMetrics.heightPixels
    // The map keeps only the colors and drops the stop offsets, so the two colors are spread
    // evenly along the line.
    val gradient = Brush.linearGradient(
        colors = listOf(
            0.00f to AppColors.gradientStart,
            0.00f to AppColors.gradientEnd,
        ).map { it.second },
        start = Offset(width.toFloat(), 0f),
        end = Offset(0f, height.toFloat())
    )

    // Launch Effects
    LaunchedEffect(LocalContext.current) {
        // Keyed on the context, so this runs on first composition and again only if the context
        // changes, not on every recomposition.
        viewModel.generate()
    }

    setSystemBarColors(
        statusBarColor = AppColors.gradientStart,
        naviBarColor = AppColors.background
    )

    CameraEffects.handlePermission()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // drawn underneath the screen as the source of the saved image
        state.bitmap?.let { ShowCapturedBitmap(captureController, it, state.name, state.avatar) }
        // Screen
        GradientScaffold(
            brush = gradient,
            topBar = {
                BackHeader(
                    labelText = "",
                    labelContent = {},
                    back = { Back(onBack) },
                    forward = { Button(onClick = onShare) },
                    modifier = Modifier.padding(top = Spacing.spacing10)
                )
            },
        ) {
            // While state.bitmap is null, neither QR copy is composed. That leaves nothing to
            // capture and no save or scan buttons, and only the header's share action is
            // available.
            state.bitmap?.let {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A Spacer has no size of its own, so the bottom padding is what gives it a
                    // spacing64 height.
                    Spacer(modifier = Modifier.padding(bottom = Spacing.spacing64))
                    QRCodeWithAvatar(
                        bitmap = it,
                        displayName = state.name,
                        avatarUrl = state.avatar,
                    )
                    Spacer(modifier = Modifier.padding(bottom = Spacing.spacing64))
                    ShowActionButtons(
                        onDownload = onDownload,
                        onScan = onScan,
                    )
                }
            }
        }
    }
}

/**
 * Wraps the QR content in the capturable modifier bound to the controller, so a capture renders
 * exactly this box. photoURL is passed on as avatarUrl.
 */
@Composable
fun ShowCapturedBitmap(
    captureController: CaptureController,
    bitmap: Bitmap,
    displayName: String,
    photoURL: String,
) {
    Box(modifier = Modifier.capturable(captureController)) {
        QRCodeWithAvatar(
            bitmap = bitmap,
            displayName = displayName,
            avatarUrl = photoURL,
        )
    }
}
