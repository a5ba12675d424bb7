/*
 * Restart lambda that calls the DeleteAccountButton composable again with the stored callback when
 * Compose re-runs this scope.
 */
package app.comment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackComposable extends Lambda implements Function2 {
   public final Function0<Unit> callback;
   public final int flags;

   public CallbackComposable(int flags, Function0 callback) {
      super(2);
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The incoming changed value is ignored. The lowest bit of the stored flags is set before
      // updateChangedFlags, so flags 6 become 7 and 7 stays 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      DeleteAccountActionSheetKt.DeleteAccountButton(this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
