package targetuser

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.map.MapScreenCallbacks

class ItemContent(
    val items: List<Int>,
    val content: MapScreenCallbacks
) : Function3<LazyItemScope, Composer, Int, Unit>{
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {

        // nothing changed since the last composition: keep the previous content
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TabBar(items, content)
        }

    }
}
