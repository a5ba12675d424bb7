package app.lansavik

import com.jalvivio.belrara.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.components.titledSection

/**
 * Composable lambda definitions for empty state UI.
 */
object ComposableLambdas2 {
    /** Shows the empty state message */
    val primaryLambda: @Composable () -> Unit = { EmptyStateMessage() }
    /** Shows the terms and conditions in a scrollable WebView */
    val secondaryLambda: @Composable () -> Unit = { EmptyStateScreen() }

    @Composable
    private fun EmptyStateMessage() {
        // Shown when there are no disabled groups to list.
        titledSection(title = stringResource(R.string.f338there_are_no_disabled_group))
    }

    @Composable
    private fun EmptyStateScreen() {
        // The WebView sits in a scrolling column so long terms can be read in full.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The factory runs once per view; the loader runs on every update, reloading the same
            // asset.
            AndroidView(factory = TermsWebViewFactory, update = TermsConditionsLoader)
        }
    }
}
