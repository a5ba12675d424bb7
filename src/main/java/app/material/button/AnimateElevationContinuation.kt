/*
 * Suspends while moving an elevation animatable toward targetElevation. It returns at once when
 * Dp.a matches current and target, hands the target straight to animatable.e when disabled, and
 * otherwise picks an interaction by comparing the current value with elevationSpec.b, d and c
 * before calling D0.X_2.a.
 */
package app.material.button

suspend fun AnimateElevationContinuation(
    animatable: g0.b_2<androidx.compose.ui.unit.Dp, g0.o_2>,
    targetElevation: Float,
    enabled: Boolean,
    elevationSpec: D0.B_2,
    interactionSource: k0.k_2?,
) {
    val currentElevation = animatable.e.value.b
    if (androidx.compose.ui.unit.Dp.a(currentElevation, targetElevation)) return

    if (!enabled) {
        animatable.e(androidx.compose.ui.unit.Dp(targetElevation))
        return
    }

    val currentRawElevation = animatable.e.value.b
    // The comparisons run in order b, d, c, so if two spec values are equal the earlier one wins;
    // a value matching none passes null.
    val interaction: k0.k_2? = when {
        androidx.compose.ui.unit.Dp.a(currentRawElevation, elevationSpec.b) ->
            k0.o_2(X0.d_2.b)
        androidx.compose.ui.unit.Dp.a(currentRawElevation, elevationSpec.d) ->
            k0.h_2()
        androidx.compose.ui.unit.Dp.a(currentRawElevation, elevationSpec.c) ->
            k0.d_2()
        else -> null
    }

    D0.X_2.a(animatable, targetElevation, interaction, interactionSource)
}
