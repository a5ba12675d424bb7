/*
 * Function object that accepts a Uri and ignores it, shared through INSTANCE.
 */
package app.qrcode

import android.net.Uri

class UriIgnoringLambda : Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        // no-op
    }

    companion object {
        val INSTANCE : Function1<Uri, Unit> = UriIgnoringLambda()
    }
}
