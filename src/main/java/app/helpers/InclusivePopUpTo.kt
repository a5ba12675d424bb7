package app.helpers

import kotlin.jvm.functions.Function1
import m4.E_2

/**
 * Pop-up-to options that mark the target destination as inclusive.
 */
object InclusivePopUpTo : ue.m_2(1), Function1<E_2, Unit> {
    /**
     * Sets only the inclusive flag; other fields keep their defaults.
     */
    override fun invoke(p1: E_2) {
        p1.b = true
    }
}
