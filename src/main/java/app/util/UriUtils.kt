package app.util

import android.content.ContentResolver
import android.net.Uri

/** A file URI into the app's assets: file:///android_asset/... */
val Uri.isAssetUri: Boolean
    get() = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
