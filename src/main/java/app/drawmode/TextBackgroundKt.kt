package app.drawmode

import a1.f_2
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.Modifier
import app.analytics.ComposeUtils
import app.analytics.OffsetUtils
import app.background.BackgroundParams
import app.compose.ComposeGroups
import app.util.toPx
import D0.l2_2
import G0.U0_2
import G0.h1_2
import G0.l_2
import G0.o0_2
import G0.u1_2
import G0.v1_2
import Y0.H_2
import Y0.P0_2
import Y0.p0_2
import h0.r_2
import K1.d_2
import K1.g_2
import o1.s0_2
import unnamed.ComposeStart
import unnamed.ComposeUpdate
import v1.z_2
import kotlin.math.abs

fun drawTextBackground(
    textLayoutResult: z_2?,
    backgroundParams: BackgroundParams,
    cornerRadius: Long,
    composer: l_2,
    changed: Int
) {

    val composerImpl = composer.o(916027147)
    val density = composerImpl.H(s0_2.e_4) as d_2
    r_2.a(
        Modifier,
        onDraw@{ drawScope: f_2 ->
            textLayoutResult ?: return@onDraw
            val canvas = drawScope.J0().c()

            // إذا لم يتم تحديد الزوايا المستديرة، فاستخدم قيمة افتراضية
            if (g_2.a(backgroundParams.cornerRadius, Float.NaN)) {
                // A NaN corner radius means none was set, so a default of one third of the given
                // text size, converted to pixels, is written back into backgroundParams and reused
                // on later draws.
                backgroundParams.cornerRadius = density.q(drawScope.g1(cornerRadius) / 3f)
            }

            val brush = Paint()
            val height = H_2.a(canvas).height.toFloat()

            // A non-empty gradient takes priority over the solid colour; the gradient runs
            // vertically from the top to the bottom of the canvas.
            if (backgroundParams.gradientColors.isNotEmpty()) {
                brush.shader = P0_2.a(
                    OffsetUtils.offset(0F, 0F),
                    OffsetUtils.offset(0F, height),
                    backgroundParams.gradientColors,
                    null,
                    0
                )
            } else {
                brush.color = p0_2.i(backgroundParams.color)
            }

            // تطبيق الزوايا المستديرة
            brush.setPathEffect(CornerPathEffect(backgroundParams.cornerRadius.toPx(density)))

            val path = Path()
            val prevRectList = ArrayList<RectF>()
            // One rectangle is built for each laid-out line, so a multi-line text gets a stepped
            // background instead of one box.
            repeat(textLayoutResult.b.f) { i ->
                val lineStart = textLayoutResult.k(i)
                val lineEnd = textLayoutResult.f(i, false)

                // Lines that are empty or hold only a newline get no rectangle, which keeps blank
                // lines free of background.
                val isSkipRequired = run {
                    // إذا كان هناك سطر جديد أو لا يوجد محتوى
                    val isNewline =
                        lineEnd - lineStart == 1 && textLayoutResult.a.a.b[lineStart] == '\n'
                    isNewline || lineStart == lineEnd
                }

                if (!isSkipRequired) {
                    // NaN padding means unset; the fallback is 16 pixels horizontally and 8
                    // vertically, and those fallbacks are not scaled by density.
                    val paddingX =
                        if (!g_2.a(backgroundParams.horizontalPadding, Float.NaN)
                        ) density.E0(backgroundParams.horizontalPadding) else 16f // افتراضي
                    val paddingY =
                        if (!g_2.a(backgroundParams.verticalPadding, Float.NaN)
                        ) density.E0(backgroundParams.verticalPadding) else 8f // افتراضي

                    val rect = RectF(
                        textLayoutResult.i(i) - paddingX,
                        textLayoutResult.l(i) - paddingY,
                        textLayoutResult.j(i) + paddingX,
                        textLayoutResult.e(i) + paddingY
                    )

                    // دمج الحواف القريبة
                    prevRectList.lastOrNull()?.let { prevRect ->
                        val threshold =
                            if (!g_2.a(backgroundParams.horizontalPadding, Float.NaN)
                            ) density.E0(backgroundParams.horizontalPadding) else 16f
                        if (abs(rect.left - prevRect.left) <= threshold) {
                            // Merging writes to the previous rectangle as well as the current one,
                            // so the widened edge can carry down across several lines.
                            prevRect.left = minOf(prevRect.left, rect.left)
                            rect.left = prevRect.left
                        }
                        if (abs(rect.right - prevRect.right) <= threshold) {
                            prevRect.right = maxOf(prevRect.right, rect.right)
                            rect.right = prevRect.right
                        }
                    }

                    prevRectList.add(rect)
                }
            }
            // All rectangles go into one path and are filled in a single draw, so overlapping
            // padding does not double-paint and the corner effect rounds the combined outline.
            for (rect in prevRectList) {
                path.addRect(rect, Path.Direction.CCW)
            }
            H_2.a(canvas).drawPath(path, brush)
        },
        composerImpl,
        6
    )

    // A null restart group means nothing can be recomposed, so no restart lambda is set.
    val endRestartGroup = composerImpl.Z()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = { nextComposer: l_2, _: Int ->
        drawTextBackground(
            textLayoutResult,
            backgroundParams,
            cornerRadius,
            nextComposer,
            ComposeUtils.updateChangedFlags(changed or 1)
        )

        Unit
    }
}

fun TextBackground(
    value: String,
    modifier: Modifier,
    backgroundParams: BackgroundParams,
    textStyle: v1.B_2,
    onTextLayout: (z_2) -> Unit,
    composer: l_2,
    changed: Int,
    mask: Int
) {

    val composerImpl = composer.o(483864090)

    // Each bit of mask marks a parameter left at its default: 2 is the modifier, 8 the text style
    // and 0x10 the layout callback.
    val modifier = if (mask and 2 != 0) Modifier else modifier

    val style = if (mask and 8 != 0) v1.B_2.d else textStyle

    val textLayoutCallback: (z_2) -> Unit =
        if (mask and 0x10 != 0) EmptyTextLayoutCallback else onTextLayout

    composerImpl.e(-1178094048)
    // The latest layout result is kept in remembered state, so the background composable can
    // redraw once text is measured. It is null on the first pass.
    var stateSlot = composerImpl.f()
    val emptySlot = l_2.a_2.a
    if (stateSlot === emptySlot) {
        stateSlot = h1_2.f(null, u1_2.a)
        composerImpl.B(stateSlot)
    }
    val hasTextState = stateSlot as o0_2<z_2?>
    composerImpl.V(false)

    composerImpl.e(733328855)
    val measurePolicy = l0.h_2.c(S0.b_2.a_2.a, false, composerImpl)
    composerImpl.e(-1323940314)
    val compositeKeyHash = composerImpl.P
    val localMap = composerImpl.R()
    val nodeFactory = n1.e_2.a_2.b_5
    val skippableUpdate = l1.z_2.a(modifier)
    if (composerImpl.a !is G0.e_2) {
        G0.i_2.a()
        throw NullPointerException()
    }
    composerImpl.q()
    if (composerImpl.O) {
        composerImpl.t(nodeFactory)
    } else {
        composerImpl.A()
    }
    v1_2.a(composerImpl, measurePolicy, n1.e_2.a_2.e)
    v1_2.a(composerImpl, localMap, n1.e_2.a_2.d_4)
    val setCompositeKeyHash = n1.e_2.a_2.f
    if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
        ComposeUpdate.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    ComposeStart.startContent(0, skippableUpdate, U0_2(composerImpl), composerImpl, 2058660585)

    // The background is emitted before the text inside the same box, so it draws underneath the
    // text.
    drawTextBackground(
        textLayoutResult = hasTextState.value,
        backgroundParams = backgroundParams,
        cornerRadius = style.a.b,
        composer = composerImpl,
        changed = 0 or 0x48
    )

    composerImpl.e(-1182668534)
    // The wrapping callback is rebuilt only when the caller's callback changes, so the state is
    // not replaced on every recomposition.
    val invalid =
        (0xE000 and changed xor 0x6000 > 16384 && composerImpl.I(textLayoutCallback)) || changed and 0x6000 == 16384
    var rememberedValue = composerImpl.f()
    if (invalid || rememberedValue === emptySlot) {
        val callback = textLayoutCallback
        // The state update happens before the caller's callback, so the background follows every
        // new layout.
        rememberedValue = { layoutResult: z_2 ->
            hasTextState.value = layoutResult
            callback.invoke(layoutResult)
        }
        composerImpl.B(rememberedValue)
    }
    val onTextLayoutCallback = rememberedValue as (z_2) -> Unit
    composerImpl.V(false)

    l2_2.b(
        value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 3, false, 0, 0,
        onTextLayoutCallback,
        style,
        composerImpl,
        changed and 0xE,
        changed shl 9 and 0x380000 or 0x30,
        30718
    )

    val endRestartGroup = ComposeGroups.endGroups(composerImpl, false, true, false, false)
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = { nextComposer: l_2, _: Int ->
        TextBackground(
            value,
            modifier,
            backgroundParams,
            style,
            textLayoutCallback,
            nextComposer,
            ComposeUtils.updateChangedFlags(changed or 1),
            mask
        )

        Unit
    }

}
