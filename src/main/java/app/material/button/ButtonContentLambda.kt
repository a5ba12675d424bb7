/*
 * A two-argument composable lambda that, unless it takes the composer.w() branch, builds a node
 * with the l0.o_2.a measure policy, optionally nests a second node around content, and then runs
 * contentWrapper with rowScope. Its node-building steps follow the same order as the column in
 * Button's tab content. The closing F and G calls must stay in step with the e calls and node
 * steps that come before them.
 */
package app.material.button

import kotlin.jvm.internal.Lambda

class ButtonContentLambda(
    @JvmField val content: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    @JvmField val contentState: D0.o1_2,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val contentWrapper: (l0.p_2, androidx.compose.runtime.Composer, Int) -> Unit,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Number

        // The composer.w() branch is taken only when the low two bits of flags equal 2 and
        // composer.r() is true, the same test as Button's tab content; for example flags 2
        // consults r(), while flags 0 or 3 always builds.
        if ((flags.toInt() and 3) != 2 || !composer.r()) {
            val modifier = androidx.compose.ui.Modifier.a_2.b
            val arrangement = androidx.compose.foundation.layout.g_2.a
            composer.e(-483455358)
            val measurePolicy = l0.o_2.a(
                l0.d_2.c,
                S0.b_2.a_2.m,
                composer,
            )
            composer.e(-1323940314)
            val density = composer.C()
            val layoutDirection = composer.z()

            val factory = n1.e_2.a_2.b_5
            val elementFactory = l1.z_2.a(arrangement)

            // Any composer.s() that is not a Applier ends the call with an exception before any
            // node is touched.
            if (composer.s() !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.ComposablesKt.a()
                throw NullPointerException()
            }

            composer.q()
            if (composer.l()) {
                composer.t(factory)
            } else {
                composer.A()
            }

            androidx.compose.runtime.Updater.a(composer, measurePolicy, n1.e_2.a_2.e)
            androidx.compose.runtime.Updater.a(composer, layoutDirection, n1.e_2.a_2.d_4)

            val updateBlock = n1.e_2.a_2.f
            if (composer.l() || composer.f() != density) {
                N.u_2.c(density, composer, density, updateBlock)
            }

            N.v_2.b(0, elementFactory, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            val rowScope = l0.q_2.a

            composer.e(-11289086)

            // With null content no nested node or semantics lambda is built, yet contentWrapper
            // below still runs, so only the child slot is left out.
            if (content != null) {
                // All three strings feed the remembered lambda, so a change in any of them is one
                // of the six triggers checked below.
                val anchorDescription = D0.q1_2.a(2131886475, composer)
                val onChangeDescription = D0.q1_2.a(2131886476, composer)
                val onClickDescription = D0.q1_2.a(2131886478, composer)
                val contentModifier = rowScope.a(modifier)
                composer.e(-11288530)

                val expressionChanged1 = composer.I(contentState)
                val expressionChanged2 = composer.I(onChangeDescription)
                val expressionChanged3 = composer.I(onDismiss)
                val expressionChanged4 = composer.I(onClickDescription)
                val expressionChanged5 = composer.k(scope)
                val expressionChanged6 = composer.I(anchorDescription)

                val shouldUpdate = expressionChanged1 or expressionChanged2 or
                    expressionChanged3 or expressionChanged4 or
                    expressionChanged5 or expressionChanged6
                var cachedLambda = composer.f()

                // The lambda from D0.z0_2 is rebuilt and stored with composer.B only when one of
                // the six checks is true or the slot still holds Composer.Empty; if only onDismiss
                // changed, expressionChanged3 alone forces a rebuild, otherwise the cached lambda
                // is reused.
                if (shouldUpdate || cachedLambda === androidx.compose.runtime.Composer.Empty) {
                    cachedLambda = D0.z0_2(
                        contentState,
                        onChangeDescription,
                        onClickDescription,
                        anchorDescription,
                        onDismiss,
                        scope,
                    )
                    composer.B(cachedLambda)
                }

                val semanticsModifier = t1.o_2.a(
                    contentModifier, true, cachedLambda as Function1<Any?, Unit>
                )
                composer.F()

                val combineAlignment = S0.b_2.a_2.a
                composer.e(733328855)
                val boxMeasurePolicy = l0.h_2.c(combineAlignment, false, composer)
                composer.e(-1323940314)
                val boxDensity = composer.C()
                val boxLayoutDirection = composer.z()

                val boxFactory = l1.z_2.a(semanticsModifier)

                // Same guard as for the outer node, repeated before the nested node starts.
                if (composer.s() !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.ComposablesKt.a()
                    throw NullPointerException()
                }

                composer.q()
                if (composer.l()) {
                    composer.t(factory)
                } else {
                    composer.A()
                }

                androidx.compose.runtime.Updater.a(composer, boxMeasurePolicy, n1.e_2.a_2.e)
                androidx.compose.runtime.Updater.a(composer, boxLayoutDirection, n1.e_2.a_2.d_4)

                if (composer.l() || composer.f() != boxDensity) {
                    N.u_2.c(boxDensity, composer, boxDensity, updateBlock)
                }

                N.v_2.b(0, boxFactory, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)

                // content gets flags 0 inside the nested node, while contentWrapper later gets 6
                // together with rowScope.
                content.invoke(composer, 0)
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            }

            // The calls from here on close the outer node and run whether or not content was null.
            composer.F()
            contentWrapper.invoke(rowScope, composer, 6)
            composer.F()
            composer.G()
            composer.F()
            composer.F()
        } else {
            composer.w()
        }

        return Unit
    }
}
