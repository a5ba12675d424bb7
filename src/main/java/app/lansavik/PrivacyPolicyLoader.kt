package app.lansavik

import android.webkit.WebView

/**
 * Loads privacy policy HTML from assets.
 */
object PrivacyPolicyLoader : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        // Points at the bundled asset, so it loads with no network.
        webView.loadUrl("file:///android_asset/BELRARA_privacy_policy.html")
    }
}
