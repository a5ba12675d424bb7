/*
 * Declares the modifier local through which nodes reach a bring-into-view handler. When no
 * ancestor provides one, the NullRequester factory yields null.
 */
package bringintoview;

import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

import org.jetbrains.annotations.NotNull;

public final class BringIntoViewLocal {
   @NotNull
   public static final ProvidableModifierLocal<BringChildIntoViewHandler> LocalBringIntoViewRequester = ModifierLocalKt.modifierLocalOf(NullRequester.INSTANCE);
}
