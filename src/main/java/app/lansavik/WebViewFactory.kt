package app.lansavik

import android.content.Context
import android.webkit.WebView

/**
 * Creates a WebView for the given context.
 */
object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        // Each call builds a fresh WebView, so every host view gets its own instance.
        return WebView(context)
    }
}
