package contacts

import A.r0_2
import B7.H_2
import D0.a0_2
import Y0.V0_2
import Y0.n0_2
import app.components.TextFieldWithPlaceholder
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import com.jalvivio.belrara.R
import o1.s0_2
import s0.W_2

object SearchBar {
    fun SearchField(
        text: String,
        onChange: (String) -> Unit,
        onSearch: () -> Unit,
        onClear: () -> Unit,
        composer: G0.l_2,
        changed: Int
    ) {
        var dirty = changed
        val restartComposer = composer.o(-2097836081)
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.I(text)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.k(onChange)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.k(onSearch)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.k(onClear)) 2048 else 1024)
        }
        // 0x16db covers all four slots; 1170 (2 + 16 + 128 + 1024) means every parameter is
        // unchanged.
        if ((dirty and 0x16db) == 1170 && restartComposer.r()) {
            restartComposer.w()
        } else {
            // W0.j_2 is read from the composition local s0_2.f_4; the search action calls k and n
            // on it.
            val c = restartComposer.H(s0_2.f_4) as W0.j_2
            val placeholder = s1.d_2.a(R.string.contact_search_hint, restartComposer)
            // On the keyboard's search action: move focus away, clear it and run the search
            val keyboardActions = W_2(null, null, {
                // On empty text the action does nothing, so no search runs with an empty query.
                if (text.length != 0) {
                    val jVar = c
                    jVar.k(6)
                    jVar.n(false)
                    onSearch()
                }
            }, 47)
            // A fixed key keeps the same trailing-icon lambda across recompositions.
            val trailingIcon = O0.b_2.b(restartComposer, 1148446814, { trailingComposer: G0.l_2, flags: Int ->
                if ((flags and 0xb) == 2 && trailingComposer.r()) {
                    trailingComposer.w()
                } else {
                    ClearButton(0, 0, trailingComposer, onClear)
                }
            })
            TextFieldWithPlaceholder(
                null, text, placeholder, SearchFieldSingletons.leadingIcon, trailingIcon, onChange, 3, 0,
                keyboardActions, false, null, null, null, 0, 0L, restartComposer,
                ((dirty shl 3) and 0x70) or 0x186c00 or ((dirty shl 12) and 0x70000), 0, 32385
            )
        }
        val scope = restartComposer.Z()
        if (scope != null) {
            scope.d = { scopeComposer: G0.l_2, _: Int ->
                SearchField(text, onChange, onSearch, onClear, scopeComposer, H_2.d(changed or 1))
            }
        }
    }

    fun ClearButton(changed: Int, defaults: Int, composer: G0.l_2, onClear: () -> Unit) {
        val restartComposer = composer.o(1771032536)
        // Bit 0 of defaults set means no onClear was supplied. The slot is then marked as static
        // (6) and the click later becomes a no-op.
        val clearDefaulted = defaults and 1
        val dirty: Int
        var onClick: () -> Unit
        if (clearDefaulted != 0) {
            dirty = changed or 6
            onClick = onClear
        } else if ((changed and 0xe) == 0) {
            onClick = onClear
            dirty = (if (restartComposer.k(onClear)) 4 else 2) or changed
        } else {
            onClick = onClear
            dirty = changed
        }
        // With one parameter, 0xb masks its change bits; 2 means unchanged.
        if ((dirty and 0xb) == 2 && restartComposer.r()) {
            restartComposer.w()
        } else {
            if (clearDefaulted != 0) {
                onClick = NoOpUnitAction2
            }
            // Builds the Rounded.Cancel vector once and caches it.
            var icon = A0.b_2.a
            if (icon == null) {
                val builder = c1.d_2.a_2("Rounded.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = V0_2(n0_2.b)
                // The circle is drawn as two arcs centred at (12, 12) with radius 10, and the
                // cross is cut inside it.
                val path = r0_2.b(12.0f, 2.0f)
                path.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.j(4.47f, 10.0f, 10.0f, 10.0f)
                path.j(10.0f, -4.47f, 10.0f, -10.0f)
                path.i(17.53f, 2.0f, 12.0f, 2.0f)
                path.a()
                path.h(16.3f, 16.3f)
                path.c(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.f(12.0f, 13.41f)
                path.f(9.11f, 16.3f)
                path.c(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.c(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.f(10.59f, 12.0f)
                path.f(7.7f, 9.11f)
                path.c(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.c(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.f(12.0f, 10.59f)
                path.g(2.89f, -2.89f)
                path.c(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.c(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                path.f(13.41f, 12.0f)
                path.g(2.89f, 2.89f)
                path.c(0.38f, 0.38f, 0.38f, 1.02f, 0.0f, 1.41f)
                path.a()
                c1.d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                A0.b_2.a = icon
            }
            val tint = AppColors.mutedContent
            a0_2.b(
                icon,
                "Cancel",
                androidx.compose.foundation.f_2.b(
                    androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.d_2.a_2.b, IconResources.iconSize),
                    false,
                    null,
                    onClick,
                    7
                ),
                tint,
                restartComposer,
                3120,
                0
            )
        }
        val scope = restartComposer.Z()
        if (scope != null) {
            // The replay keeps the original changed and defaults values, so it resolves the click
            // the same way again.
            scope.d = ClearButtonRecomposer(onClick, changed, defaults)
        }
    }
}
