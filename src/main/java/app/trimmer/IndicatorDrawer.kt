package app.trimmer

import B7.q0_2
import X0.d_2
import X0.j_2
import Y0.V0_2
import Y0.n0_2
import a1.f_2
import theme.AccentColor
import theme.IndicatorColor
import theme.OverlayColor
import kotlin.Unit

// Draw block: a translucent background rectangle, then a filled shape and its 2px outline at (offsetX, offsetY).
class IndicatorDrawer(
    private val centerX: Float,
    private val centerY: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val radius: Float,
) : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        with(scope) {
            J0().c()
            // The background rectangle is drawn first so the indicator shape and outline paint
            // over it.
            f_2.b0(this, n0_2.b(OverlayColor, 0.9f), d_2.b, j_2.a(centerX, centerY), 0.0f, null, 120)
            val indicatorOffset = q0_2.d(offsetX, offsetY)
            // The filled shape and the outline use the same offset and size, so the outline traces
            // the fill's edge exactly.
            f_2.S(this, IndicatorColor, indicatorOffset, j_2.a(radius, radius), 120)
            f_2.W0(
                this,
                V0_2(AccentColor),
                q0_2.d(offsetX, offsetY),
                j_2.a(radius, radius),
                0L,
                a1.j_2(0, 0, 2.0f, 0.0f, 30),
                216
            )
        }
    }
}
