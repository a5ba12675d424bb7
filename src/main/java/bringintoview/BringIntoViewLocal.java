package bringintoview;

import modifier.ModifierLocals;
import modifier.ProvidableModifierLocal;

import org.jetbrains.annotations.NotNull;

public final class BringIntoViewLocal {
   /**
    * The default factory is NullRequester, so a read with no provider gets null.
    */
   @NotNull
   public static final ProvidableModifierLocal<BringChildIntoViewHandler> LocalBringIntoViewRequester = ModifierLocals.modifierLocalOf(NullRequester.INSTANCE);
}
