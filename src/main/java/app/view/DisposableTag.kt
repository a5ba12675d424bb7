/*
 * Holds one growing list of handles per instance; this class never disposes of them or clears
 * them.
 */
package app.view

import kotlinx.coroutines.DisposableHandle

/** What a view keeps under R.id.disposable_tag: the handles that disposeAll disposes. */
class DisposableTag {
    val disposables = ArrayList<DisposableHandle>()
}
