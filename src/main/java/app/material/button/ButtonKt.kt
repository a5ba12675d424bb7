/*
 * Builds a toggle-style button. Button packs a change flag for each parameter, decides whether it
 * can skip, and fills in defaults: the modifier, enabled as true, the container color from
 * D0.M_2.a_5, the content color from the container color, and a remembered interaction source. It
 * then wraps a clickable column in a composable lambda. ButtonContent animates between the two
 * colors by the checked state and provides the result to that lambda. Both functions register a
 * restart lambda that calls them again with the values they resolved.
 */
package app.material.button

private val TokenSize = F0.m_2.a

@JvmField
val DefaultPadding: Float = 16f

private val MinHeight = B7.c_2.b(20)

/**
 * changed holds a 3-bit slot per parameter in argument order (checked 0x6, onClick 0x30, modifier
 * 0x180, up to content 0xc00000) plus bit 0; changed1 has one bit per parameter, 1 for checked
 * through 0x80 for content, and a set bit fills that slot with both bits.
 */
public fun Button(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    containerColor: Long,
    contentColor: Long,
    interactionSource: k0.l_2?,
    content: (l0.p_2, androidx.compose.runtime.Composer, Int) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
) {
    var computedChanged = changed
    // Every later call goes through the composer returned here, named flags, not through the
    // composer parameter.
    val flags = composer.startRestartGroup(-202735880)
    // If changed1 bit 1 is set, the checked slot becomes 6; otherwise, when the caller left the
    // slot at zero, it gets 4 if flags.c(checked) is true and 2 if not, e.g. changed 0 with c
    // false gives 2.
    if ((changed1 and 1) != 0) {
        computedChanged = changed or 6
    } else if ((changed and 6) == 0) {
        computedChanged = (if (flags.c(checked)) 4 else 2) or changed
    }
    if ((changed1 and 2) != 0) {
        computedChanged = computedChanged or 0x30
    } else if ((changed and 0x30) == 0) {
        computedChanged = computedChanged or
            (if (flags.k(onClick)) 32 else 16)
    }
    val modifierDefault = changed1 and 4
    if (modifierDefault != 0) {
        computedChanged = computedChanged or 0x180
    } else if ((changed and 0x180) == 0) {
        computedChanged = computedChanged or
            (if (flags.I(modifier)) 256 else 128)
    }
    val enabledDefault = changed1 and 8
    if (enabledDefault != 0) {
        computedChanged = computedChanged or 0xc00
    } else if ((changed and 0xc00) == 0) {
        computedChanged = computedChanged or
            (if (flags.c(enabled)) 2048 else 1024)
    }
    // The two color slots have no both-bits branch: a set changed1 bit 0x10 or 0x20 forces the
    // lower value 8192 or 65536 without calling flags.i.
    if ((changed and 0x6000) == 0) {
        computedChanged = computedChanged or
            (if ((changed1 and 0x10) == 0 && flags.i(containerColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        computedChanged = computedChanged or
            (if ((changed1 and 0x20) == 0 && flags.i(contentColor)) 131072 else 65536)
    }
    val interactionSourceDefault = changed1 and 0x40
    var currentInteractionSource = interactionSource
    if (interactionSourceDefault != 0) {
        computedChanged = computedChanged or 0x180000
    } else if ((changed and 0x180000) == 0) {
        computedChanged = computedChanged or
            (if (flags.I(interactionSource)) 1048576 else 524288)
    }
    if ((changed1 and 0x80) != 0) {
        computedChanged = computedChanged or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        computedChanged = computedChanged or
            (if (flags.k(content)) 8388608 else 4194304)
    }
    val currentModifier: androidx.compose.ui.Modifier?
    var currentEnabled = enabled
    var currentContainerColor = containerColor
    var currentContentColor = contentColor
    // 4793490 is 0x492492, so the mask requires bit 0 clear and bit 1, 4, 7 and so on set in every
    // slot; with all slots at their lower value the sum is exactly 0x492492 and flags.r() is
    // consulted, but a checked slot of 4 clears bit 1 and the body runs.
    if ((computedChanged and 0x492493) == 4793490 && flags.r()) {
        flags.w()
        currentModifier = modifier
    } else {
        flags.s0()
        // Bit 0 of changed, which the restart lambda below sets, together with a false flags.d0()
        // keeps the passed values and only clears the color slots whose default bit is set;
        // otherwise the defaults are filled in.
        if ((changed and 1) != 0 && !flags.d0()) {
            flags.w()
            if ((changed1 and 0x10) != 0) {
                computedChanged = computedChanged and 0xe000.inv()
            }
            if ((changed1 and 0x20) != 0) {
                computedChanged = computedChanged and 0x70000.inv()
            }
            currentModifier = modifier
        } else {
            currentModifier = if (modifierDefault != 0) androidx.compose.ui.Modifier.a_2.b else modifier
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if ((changed1 and 0x10) != 0) {
                // The default container color is read from D0.M_2.a_5, the same local that
                // ButtonContent later provides with the animated color.
                currentContainerColor = (flags.H(D0.M_2.a_5) as androidx.compose.ui.graphics.Color).a
                computedChanged = computedChanged and 0xe000.inv()
            }
            if ((changed1 and 0x20) != 0) {
                computedChanged = computedChanged and 0x70000.inv()
                // The content color default copies the container color already resolved above, so
                // this step must stay after the container default; with both defaulted the two are
                // equal.
                currentContentColor = currentContainerColor
            }
            if (interactionSourceDefault != 0) {
                flags.e(1665140773)
                // A default interaction source is made with k0.m_2 only while the slot holds
                // Composer.Empty and is reused afterwards, so one instance survives
                // recompositions.
                var rememberedSource = flags.f()
                if (rememberedSource === androidx.compose.runtime.Composer.Empty) {
                    rememberedSource = k0.m_2()
                    flags.B(rememberedSource)
                }
                currentInteractionSource = rememberedSource as k0.l_2
                flags.V(false)
            }
        }
        flags.W()
        // The last argument moves containerColor's slot into this call's third slot: a slot value
        // of 0x4000 shifted right by 6 is 0x100, which passes the 0x380 mask, and the first slot
        // is set to 6.
        val indication = C0.r_2.a(
            true,
            0.0f,
            currentContainerColor,
            flags,
            ((computedChanged shr 6) and 0x380) or 6,
            2,
        )
        val tabModifier = currentModifier
        val tabInteractionSource = currentInteractionSource
        val tabEnabled = currentEnabled
        // The lambda captures the resolved modifier, interaction source and enabled flag, so
        // defaults applied above reach the click handling, and it repeats the skip test used in
        // ButtonContentLambda.
        val tabContent = androidx.compose.runtime.internal.ComposableLambdaKt.b(flags, -551896140, { innerComposer: androidx.compose.runtime.Composer, innerChanged: Int ->
            if ((innerChanged and 3) == 2 && innerComposer.skipping) {
                innerComposer.skipToGroupEnd()
            } else {
                val role = t1.i_2(4)
                val inspectorInfo = o1.K0_2.a_5
                val clickModifier = t1.o_2.a(
                    androidx.compose.foundation.f_2.a(
                        androidx.compose.ui.Modifier.a_2.b,
                        tabInteractionSource,
                        indication as h0.Q_2,
                        tabEnabled,
                        role,
                        onClick,
                        8,
                    ),
                    false,
                    q0.b_2(checked),
                )
                val columnModifier = o1.K0_2.a(tabModifier, inspectorInfo, clickModifier)
                    .h(androidx.compose.foundation.layout.g_2.a)
                val horizontalAlignment = S0.b_2.a_2.n
                val verticalArrangement = l0.d_2.e
                innerComposer.startReplaceableGroup(-483455358)
                val measurePolicy = l0.o_2.a(verticalArrangement, horizontalAlignment, innerComposer)
                innerComposer.startReplaceableGroup(-1323940314)
                val keyHash = innerComposer.compoundKeyHash
                val localMap = innerComposer.currentCompositionLocalMap
                val nodeFactory = n1.e_2.a_2.b_5
                val skippableUpdate = l1.z_2.a(columnModifier)
                if (innerComposer.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.ComposablesKt.a()
                    throw NullPointerException()
                }
                innerComposer.startReusableNode()
                if (innerComposer.inserting) {
                    innerComposer.createNode(nodeFactory)
                } else {
                    innerComposer.useNode()
                }
                androidx.compose.runtime.Updater.a(innerComposer, measurePolicy, n1.e_2.a_2.e)
                androidx.compose.runtime.Updater.a(innerComposer, localMap, n1.e_2.a_2.d_4)
                val setKeyHash = n1.e_2.a_2.f
                if (innerComposer.inserting || innerComposer.rememberedValue() != keyHash) {
                    N.u_2.c(keyHash, innerComposer, keyHash, setKeyHash)
                }
                N.v_2.b(0, skippableUpdate, androidx.compose.runtime.SkippableUpdater(innerComposer), innerComposer, 2058660585)
                val columnScope = l0.q_2.a
                content(columnScope, innerComposer, 6)
                innerComposer.endReplaceableGroup()
                innerComposer.endNode()
                innerComposer.endReplaceableGroup()
                innerComposer.endReplaceableGroup()
            }
        })
        // After the shift by 12, containerColor's slot lands in ButtonContent's first slot (0x6000
        // becomes 0x6) and contentColor's in its second (0x30000 becomes 0x30); checked's slot is
        // shifted left by 6 into the third (4 becomes 256), and 0xc00 fills the fourth.
        val shiftedChanged = computedChanged shr 12
        ButtonContent(
            currentContainerColor,
            currentContentColor,
            checked,
            tabContent,
            flags,
            (shiftedChanged and 0x70) or (shiftedChanged and 0xe) or 0xc00 or
                ((computedChanged shl 6) and 0x380),
        )
    }
    // The restart lambda reuses the resolved values, so a restart keeps defaults chosen on the
    // first pass and takes the bit-0 branch above.
    val restartScope = flags.Z()
    if (restartScope != null) {
        val restartModifier = currentModifier
        val restartEnabled = currentEnabled
        val restartContainerColor = currentContainerColor
        val restartContentColor = currentContentColor
        val restartInteractionSource = currentInteractionSource
        restartScope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            Button(
                checked,
                onClick,
                restartModifier,
                restartEnabled,
                restartContainerColor,
                restartContentColor,
                restartInteractionSource,
                content,
                nextComposer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
                changed1,
            )
        }
    }
}

/**
 * Uses onClick while the transition state is true and enabled while it is false, animates between
 * them, and provides the animated value as D0.M_2.a_5 while event runs; bits uses the same 3-bit
 * slot layout as Button, in argument order.
 */
public fun ButtonContent(
    onClick: Long,
    enabled: Long,
    destination: Boolean,
    event: (androidx.compose.runtime.Composer, Int) -> Unit,
    composer: androidx.compose.runtime.Composer,
    bits: Int,
) {
    var computedChanged = bits
    val flags = composer.startRestartGroup(735731848)
    if ((bits and 6) == 0) {
        computedChanged = (if (flags.i(onClick)) 4 else 2) or bits
    }
    if ((bits and 0x30) == 0) {
        computedChanged = computedChanged or (if (flags.i(enabled)) 32 else 16)
    }
    if ((bits and 0x180) == 0) {
        computedChanged = computedChanged or (if (flags.c(destination)) 256 else 128)
    }
    if ((bits and 0xc00) == 0) {
        computedChanged = computedChanged or
            (if (flags.k(event)) 2048 else 1024)
    }

    // Same skip test as Button over four slots: 0x493 keeps bit 0 and bits 1, 4, 7 and 10, and
    // 1170 is 0x492, so every slot must hold its lower value.
    if ((computedChanged and 0x493) == 1170 && flags.r()) {
        flags.w()
    } else {
        val shiftedChanged = computedChanged shr 6
        val transition = g0.s0_2.c(destination, null, flags, shiftedChanged and 0xe, 2)
        flags.e(-1939694975)
        val targetState = transition.c
        val isTarget = targetState.value as Boolean
        flags.e(-1997025499)
        val targetColor = if (isTarget) onClick else enabled
        flags.V(false)
        val colorSpace = androidx.compose.ui.graphics.Color.f(targetColor)
        flags.e(1157296644)
        val spaceChanged = flags.I(colorSpace)
        // The converter is remembered against the value from Color.f(targetColor) and rebuilt
        // through f0.z_2.a_5 only when flags.I reports that value or the slot is still empty.
        var cachedConverter = flags.f()
        if (spaceChanged || cachedConverter === androidx.compose.runtime.Composer.Empty) {
            cachedConverter = f0.z_2.a_5.invoke(colorSpace) as g0.u0_2
            flags.B(cachedConverter)
        }
        flags.V(false)
        val converter = cachedConverter as g0.u0_2
        flags.e(-142660079)

        // The start color follows transition.a and the end color follows transition.c, so a flip
        // from true to false animates from onClick to enabled.
        val isInitial = transition.a.a() as Boolean
        flags.e(-1997025499)
        val initialColor = if (isInitial) onClick else enabled
        flags.V(false)
        val initialValue = androidx.compose.ui.graphics.Color(initialColor)
        val isTargetAgain = targetState.value as Boolean
        flags.e(-1997025499)
        val finalColor = if (isTargetAgain) onClick else enabled
        flags.V(false)
        val targetValue = androidx.compose.ui.graphics.Color(finalColor)
        val segment = transition.b()
        // With ButtonSpecProvider, a false-to-true change runs 150 ms after a 100 ms delay, ending
        // 250 ms after it starts, while the other direction takes 100 ms with no delay.
        val animationSpec = ButtonSpecProvider.instance.invoke(segment, flags, 0) as g0.E_2

        val colorAnimation = g0.s0_2.b(
            transition,
            initialValue,
            targetValue,
            animationSpec,
            converter,
            flags,
        )
        flags.V(false)
        flags.V(false)
        val contentColorLocal = D0.M_2.a_5
        val animatedColor = (colorAnimation.j.value as androidx.compose.ui.graphics.Color).a
        // shiftedChanged and 0x70 carries event's slot into this call's second slot: 0xc00 shifted
        // right by 6 is 0x30.
        androidx.compose.runtime.CompositionLocalKt.a(
            contentColorLocal.b(androidx.compose.ui.graphics.Color(animatedColor)),
            event,
            flags,
            shiftedChanged and 0x70,
        )
    }

    val restartScope = flags.Z()
    if (restartScope != null) {
        restartScope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            ButtonContent(
                onClick,
                enabled,
                destination,
                event,
                nextComposer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bits or 1),
            )
        }
    }
}
