package app.lansavik

import android.webkit.WebView

/**
 * Loads terms and conditions HTML from assets.
 */
object TermsConditionsLoader : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        // Reads the bundled terms file from assets, with no network needed.
        webView.loadUrl("file:///android_asset/BELRARA_terms_conditions.html")
    }
}
