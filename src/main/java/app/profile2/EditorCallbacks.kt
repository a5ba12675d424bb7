/*
 * Picks one of three callbacks by mode: mode 0 hands a string to a stored function, mode 1 applies
 * a clamped drag delta to a stored offset, and any other mode builds a text layout result from
 * cached state. The state object's type depends on the mode, so creating an instance with a
 * mismatched state and mode fails with a cast error on the first call.
 */
package app.profile2

import Y0.n0_2
import kotlin.collections.EmptyList
import s0.J0_2
import v1.B_2
import v1.y_2
import v1.z_2
import kotlin.jvm.functions.Function1

class EditorCallbacks(val state: Any, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Mode 0 returns Unit, mode 1 returns the delta actually applied, and other modes return
        // whether a result was added.
        when (mode) {
            0 -> {
                val s = p1 as String
                (state as Function1<String, Unit>).invoke(s)
                return Unit
            }
            1 -> {
                // Clamps the delta so the offset stays between 0 and the maximum
                var dragY = (p1 as Number).toFloat()
                val c = state as J0_2
                val currentBgTop = c.a_5.j() + dragY
                val maxState = c.b_5
                val maxTop = maxState.j()
                val topState = c.a_5
                // Example: top 10, max 50 and drag 60 give 70, so the delta becomes 40 and the top
                // ends at 50; a drag of -15 becomes -10 and the top ends at 0.
                if (currentBgTop > maxTop) {
                    dragY = maxState.j() - topState.j()
                } else if (currentBgTop < 0.0f) {
                    dragY = -topState.j()
                }
                topState.a(topState.j() + dragY)
                return dragY
            }
            else -> {
                // Builds a layout result from the cached layout, when one is available
                val list = p1 as MutableList<Any?>
                val c = state as t0.p_2
                val cache = c.B1()
                val w = c.w
                // Uses w's value when w is set and falls back to n0_2.j otherwise.
                val style = B_2.e(c.q, if (w != null) w.a() else n0_2.j, 0L, null, null, null, 0L, null, 0, 0L, 16777214)
                val layoutDirection = cache.o
                var result: z_2? = null
                // A result is built only when cache.o, cache.i, cache.j and cache.n are all
                // non-null; otherwise nothing is added.
                if (layoutDirection != null) {
                    val density = cache.i
                    if (density != null) {
                        val annotated = v1.b_2(6, cache.a, null)
                        if (cache.j != null && cache.n != null) {
                            val constraints = K1.b_2.b(cache.p, 0, 0, 0, 0, 10)
                            val placeholders = EmptyList.b
                            val resolver = cache.c
                            result = z_2(
                                y_2(annotated, style, placeholders, cache.f, cache.e, cache.d, density, layoutDirection, resolver, constraints),
                                v1.g_2(v1.h_2(annotated, style, placeholders, density, resolver), constraints, cache.f, H1.r_2.a(cache.d, 2)),
                                cache.l
                            )
                        }
                    }
                }
                if (result != null) {
                    list.add(result)
                }
                // The list grows only when true is returned.
                return result != null
            }
        }
    }
}
