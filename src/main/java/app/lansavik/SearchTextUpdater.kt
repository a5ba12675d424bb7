/*
 * Writes each new search string into the state holder it was built with.
 */
package app.lansavik

import androidx.compose.runtime.MutableState

internal class SearchTextUpdater(
    private val searchText: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        searchText.value = p1
    }
}
