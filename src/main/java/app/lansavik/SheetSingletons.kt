/*
 * Keeps two shared composable lambdas. One hosts a platform view, created by WebViewFactory and
 * updated by PrivacyPolicyLoader, inside a vertically scrolling column. The other shows a titled
 * section announcing that there are no results.
 */
package app.lansavik

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.components.titledSection
import com.jalvivio.belrara.R

object SheetSingletons {

    val leadingIconLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // AndroidView calls the factory once to create the view, then runs update after
            // creation and again whenever state read inside it changes.
            AndroidView(
                factory = WebViewFactory,
                update = PrivacyPolicyLoader
            )
        }
    }

    val emptyTextLambda: @Composable () ->Unit = {
        titledSection(title = stringResource(R.string.title_no_results))
    }
}
