/*
 * Provides a pager page body that accepts the scope, page index, composer and flags and draws
 * nothing.
 */
package app.photo

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

object ProfilePagerLambda : (PagerScope, Int, Composer?, Int) -> Unit {
    // Pages render no content here.
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer?,
        flags: Int
    ) {}
}
