/*
 * Acts as the composable content lambda of a lazy list item. When invoked, it either skips
 * recomposition or renders a TabBar from the stored item list and pager state.
 */
package targetuser

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState

class ItemContent(
    val items: List<Int>,
    val content: PagerState
) : Function3<LazyItemScope, Composer, Int, Unit>{
    /**
     * The LazyItemScope is received but not used. TabBar only sees items and content.
     */
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {

        // nothing changed since the last composition: keep the previous content
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Jumps past the rest of this composer group, so TabBar is not called again on this
            // pass.
            composer.skipToGroupEnd()
        } else {
            (@Composable { TabBar(items, content) } as (Composer, Int) -> Unit)(composer, 0)
        }

    }
}
