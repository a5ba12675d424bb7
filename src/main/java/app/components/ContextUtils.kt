/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers recursively, and clears
 * that activity's intent. The same two operations are offered as extensions, as a top-level
 * function with its own Java name, and as ContextUtils methods.
 */
package app.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

/** The activity behind a context, through any wrappers; null when there is none. */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/** Replaces the activity's intent with an empty one, so the same intent is not handled twice. */
fun Context.clearActivityIntent() {
    // Does nothing when no activity is found; afterwards getIntent returns an intent with no
    // action or extras.
    getActivity()?.intent = Intent()
}

@JvmName("clearActivityIntentOf")
fun clearActivityIntent(context: Context) = context.clearActivityIntent()

/** The same helpers, for callers that name them through ContextUtils. */
object ContextUtils {
    fun getActivity(context: Context): Activity? = context.getActivity()

    fun clearIntent(context: Context) = context.clearActivityIntent()
}
