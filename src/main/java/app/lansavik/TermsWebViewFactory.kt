package app.lansavik

import android.content.Context
import android.webkit.WebView

/**
 * Factory for creating a webview for terms and conditions.
 */
object TermsWebViewFactory : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        // Separate from the privacy-policy factory but builds an identical plain WebView.
        return WebView(context)
    }
}
