package app.helpers

import kotlin.jvm.functions.Function1
import androidx.navigation.PopUpToBuilder

/**
 * Pop-up-to options that save the state of the popped destinations.
 */
object InclusivePopUpTo : kotlin.jvm.internal.Lambda<Unit>(1), Function1<PopUpToBuilder, Unit> {
    /**
     * Sets only the saveState flag; other fields keep their defaults.
     */
    override fun invoke(p1: PopUpToBuilder) {
        p1.saveState = true
    }
}
