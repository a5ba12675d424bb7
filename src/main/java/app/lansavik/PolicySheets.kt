/*
 * Both sheets build the same layout: a titled top section over a body lambda taken from a shared
 * holder. They differ only in their log tag, title string and body.
 */
package app.lansavik

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import app.components.titledSection
import app.layout.BaseLayout
import app.util.taggedLog
import com.jalvivio.belrara.R

/** The terms of service sheet: a title over the bundled terms page. */
@Composable
fun TermsOfServiceContent() {
    // taggedLog is called in the composable body, so it runs again on every recomposition, not
    // only when the sheet first opens.
    taggedLog("SheetTermOfService")
    BaseLayout(
        Modifier,
        SolidColor(Color.Unspecified),
        { titledSection(title = stringResource(R.string.terms_of_service)) },
        ComposableLambdas2.secondaryLambda,
    )
}

/** The privacy policy sheet: a title over the bundled privacy policy page. */
@Composable
fun ImagePlaceholder() {
    taggedLog("SheetPrivacyPolicy")
    BaseLayout(
        Modifier,
        SolidColor(Color.Unspecified),
        { titledSection(title = stringResource(R.string.privacy_policy)) },
        SheetSingletons.leadingIconLambda,
    )
}
