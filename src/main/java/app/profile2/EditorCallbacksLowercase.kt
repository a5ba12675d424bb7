/*
 * Handles text edits in one of two ways, chosen by kind. Kind 0 lowercases the string and passes
 * it to a stored function. Any other kind writes the incoming text into the state's draft, or
 * creates a draft if none exists, then triggers a follow-up call on the state.
 */
package app.profile2

import java.util.Locale
import kotlin.jvm.functions.Function1

class EditorCallbacksLowercase(val state: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            // Locale.ROOT gives the same lowercasing on every device, whatever the user's
            // language.
            val lowercased = (p1 as String).lowercase(Locale.ROOT)
            (state as Function1<String, Unit>).invoke(lowercased)
            return Unit
        } else {
            val newInput = (p1 as v1.b_2).b
            val c = state as t0.p_2
            val currentDraft = c.D1()
            if (currentDraft != null) {
                // Identical text leaves the draft and its cached layout untouched.
                if (newInput != currentDraft.b) {
                    currentDraft.b = newInput
                    val field = currentDraft.d
                    if (field != null) {
                        // Resets the cached layout for the new text
                        field.a = newInput
                        field.b = c.q
                        field.c = c.r
                        field.d = c.s
                        field.e = c.t
                        field.f = c.u
                        field.g = c.v
                        // The nulls, the -1 values and the zero sizes clear the old measurements,
                        // so a layout built for earlier text is not reused.
                        field.j = null
                        field.n = null
                        field.o = null
                        field.q = -1
                        field.r = -1
                        field.p = K1.b_2.a_2.c(0, 0)
                        field.l = B7.s0_2.a(0, 0)
                        field.k = false
                    }
                }
            } else {
                val newDraft = t0.p_2.a_2(c.p, newInput)
                val field = t0.f_2(newInput, c.q, c.r, c.s, c.t, c.u, c.v)
                // The new field takes cache.i from the state's current cache.
                field.c(c.B1().i)
                newDraft.d = field
                c.A.setValue(newDraft)
            }
            // Runs on every non-zero kind, whether the draft changed, was created or stayed the
            // same, and true is then returned.
            n1.i_2.e(c).D()
            return true
        }
    }
}
