/*
 * Disposes the disposables registered on a view and all its descendants, last registered first,
 * adding an empty tag to any view lacking one.
 */
package app.view

import android.view.View

import com.jalvivio.belrara.R

import androidx.core.view.allViews

fun View.disposeAll() {
    for (treeView in allViews) {
        val tag = getOrCreateTag(treeView)
        // Dispose from the last registered to the first
        for (index in tag.disposables.lastIndex downTo 0) {
            tag.disposables[index].dispose()
        }
    }
}

/**
 * Returns the view's stored DisposableTag, or stores and returns a fresh one.
 */
fun getOrCreateTag(view: View): DisposableTag = view.getTag(R.id.disposable_tag) as DisposableTag? ?: run {
    val tag = DisposableTag()
    view.setTag(R.id.disposable_tag, tag)
    tag
}
