package app.material.button

import kotlin.jvm.internal.Lambda

class ButtonSpecProvider(arity: Int) : Lambda<Any?>(arity),
    Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * One shared instance; invoke keeps no state between calls.
         */
        @JvmField
        val instance = ButtonSpecProvider(3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val receiver = p1 as g0.k0_2.b_2
        (p2 as G0.l_2).e(-899623535)
        val isFrom = false
        val isTo = true
        // Only the false-to-true direction uses the g0.t0_2 spec; every other direction uses
        // g0.m_2.c.
        val result: g0.t0_2<*> = if (receiver.b(isFrom, isTo)) {
            val easing = g0.D_2.b
            g0.t0_2<Any?>(150, 100, easing)
        } else {
            g0.m_2.c(100, 0, g0.D_2.b, 2)
        }
        app.exception.F()
        return result
    }
}
