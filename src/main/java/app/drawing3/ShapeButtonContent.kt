package app.drawing3

import D0.a0_2
import G0.U0_2
import G0.v1_2
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing
import l0.o0_2
import l0.p0_2
import l1.K_2
import l1.z_2

/**
 * Content of the round shape button: a row with one icon, tinted by the selection state.
 */
class ShapeButtonContent(
    val number: Int,
    val selected: Boolean,
) : ue.m_2(3),
    te.n_2<p0_2, G0.l_2, Int, Unit> {
    override fun d(
        p1: p0_2,
        p2: G0.l_2,
        p3: Int,
    ) {
        val composer = p2
        var changed = p3
        // Runs the body unless the flags mark all inputs unchanged and the composer allows
        // skipping; otherwise it skips with w().
        if (changed and 0x51 xor 0x10 != 0 || !composer.r()) {
            val modifier: androidx.compose.ui.d_2 = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.ui.d_2.a_2.b,
                0.0f,
                Spacing.spacing10,
                1,
            )
            val alignment = S0.b_2.a_2.j
            // Group keys must match the closing calls below, or the composer loses its place.
            composer.e(693286680)
            val rowMeasurePolicy: K_2 =
                o0_2.a(l0.d_2.a, alignment, composer)
            composer.e(-1323940314)
            val density = composer.C()
            val layoutDirection = composer.z()
            val factory = n1.e_2.a_2.b_5
            val materializedModifier = z_2.a(modifier)
            // Fails through G0.i_2.a() when the applier is not the expected type.
            if (composer.s() !is G0.e_2) {
                G0.i_2.a()
            }
            composer.q()
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composer.l()) {
                val nodeFactory = factory
                composer.t(
                    nodeFactory,
                )
            } else {
                composer.A()
            }
            v1_2.a(
                composer,
                rowMeasurePolicy,
                n1.e_2.a_2.e,
            )
            v1_2.a(
                composer,
                layoutDirection,
                n1.e_2.a_2.d_4,
            )
            val setCompositeKeyHash = n1.e_2.a_2.f
            // The density is written only on insert or when it differs from the stored value,
            // saving a write on recomposition.
            if (composer.l() || composer.f() != density) {
                N.u_2.c(density, composer, density, setCompositeKeyHash)
            }
            N.v_2.b(
                0,
                materializedModifier,
                U0_2(composer),
                composer,
                2058660585,
            )
            // The same number selects the icon and serves as its content description, for example
            // 3 gives "3".
            val icon: b1.b_2 =
                s1.b_2.a(
                    number,
                    composer,
                )
            a0_2.a(
                icon,
                number.toString(),
                androidx.compose.foundation.layout.g_2.g(
                    androidx.compose.ui.d_2.a_2.b,
                    IconResources.iconSize,
                ),
                if (selected) {
                    // Only the tint depends on selected; the layout is the same in both states.
                    AppColors.selected
                } else {
                    AppColors.unselected
                },
                composer,
                392,
                0,
            )
            // Closes the groups opened above and must stay paired with them.
            com.google.firebase.messaging.n_2.a(composer)
            return
        }
        composer.w()
    }
}
