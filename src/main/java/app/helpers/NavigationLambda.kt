/*
 * Wraps a one-argument function whose behavior is chosen by kind. For 0, target is cast to
 * NavController and the argument to NavOptionsBuilder, and the function returns Unit. Any other
 * kind casts target to t0.m_2 and the argument to v1.b_2 and returns true. An argument or target
 * of another type throws ClassCastException at the cast.
 */
package app.helpers

import kotlin.jvm.functions.Function1

class NavigationLambda(
    val target: Any,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Branch 0 pops up to the start destination of the target's graph, with the
                // options InclusivePopUpTo sets.
                val navBuilder = p1 as androidx.navigation.NavOptionsBuilder
                // This uses the graph's start destination id, not the current destination.
                val destId =
                    (target as androidx.navigation.NavController).graph.startDestinationId
                navBuilder.popUpTo(destId) { InclusivePopUpTo(this) }
                return Unit
            }
            else -> {
                val p1 = p1 as v1.b_2
                val param = target as t0.m_2
                val current = param.E1()
                if (current != null) {
                    // The value is written only when it differs from the stored one. Passing the
                    // same value again skips the copy and resets, but still reaches the final call
                    // and returns true.
                    if (p1 != current.b) {
                        current.b = p1
                        val currentBlock = current.d
                        if (currentBlock != null) {
                            val style = param.q
                            val fontResolver = param.r
                            val overflow = param.t
                            val softWrap = param.u
                            val maxLines = param.v
                            val minLines = param.w
                            val placeholders = param.x
                            currentBlock.a = p1
                            currentBlock.b = style
                            currentBlock.c = fontResolver
                            currentBlock.d = overflow
                            currentBlock.e = softWrap
                            currentBlock.f = maxLines
                            currentBlock.g = minLines
                            currentBlock.h = placeholders
                            // These resets happen only when d is non-null; when d is null, only b
                            // is updated.
                            currentBlock.l = null
                            currentBlock.n = null
                            currentBlock.p = -1
                            currentBlock.o = -1
                            val unit: Unit = Unit
                        }
                    }
                } else {
                    // When E1() returns null, a new object is built from param.p and the argument.
                    // It gets a fresh t0.e_2 built from the argument and param's fields q to x,
                    // and is then published through param.E.value.
                    val substitution =
                        t0.m_2.a_2(
                            param.p,
                            p1,
                        )
                    var layoutCache = t0.e_2(
                        p1,
                        param.q,
                        param.r,
                        param.t,
                        param.u,
                        param.v,
                        param.w,
                        param.x,
                    )
                    layoutCache.c(param.C1().k)
                    substitution.d = layoutCache
                    param.E.value = substitution
                }
                // This call runs in every path of this branch, including when the value was
                // unchanged.
                n1.i_2.e(param)
                    .D()
                val result: Boolean = true
                return result
            }
        }
    }
}
