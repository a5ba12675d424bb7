/*
 * Restart function that the Compose runtime calls with a Composer to redraw
 * SharePhotoCurrentLocationText. Only the changed flags from the first call are kept.
 */
package sharephoto2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class SharePhotoCurrentLocationContent extends Lambda implements Function2 {
   public final int $$changed;

   public SharePhotoCurrentLocationContent(int changed) {
      super(2);
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // All three leading arguments are null, and the default mask 7 (binary 111) marks each of
      // them as omitted, so the callee falls back to its own defaults.
      SharePhotoCurrentLocationTextKt.SharePhotoCurrentLocationText(null, null, null, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 7);
      return Unit.INSTANCE;
   }
}
