/*
 * Pager page content that ignores its scope, page index and composer arguments and emits nothing,
 * so any page it backs stays blank.
 */
package app.map

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

/**
 * Empty pager content lambda.
 */
object EmptyPagerContent : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pager: PagerScope, page: Int, composer: Composer, invalid: Int) {}
}
