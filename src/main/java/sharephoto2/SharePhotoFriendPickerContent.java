/*
 * Restart function that redraws LocationAddressText with the showClear flag and location label
 * captured at construction. The Compose runtime calls it with a Composer.
 */
package sharephoto2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class SharePhotoFriendPickerContent extends Lambda implements Function2 {
   public final boolean $showClear;
   public final String $locationLabel;
   public final int $$changed;

   public SharePhotoFriendPickerContent(boolean showClear, String locationLabel, int changed) {
      super(2);
      this.$showClear = showClear;
      this.$locationLabel = locationLabel;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // Bit 0 forces the call to run rather than skip. The adjusted flags are computed before the
      // captured values are read.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      boolean showClear = this.$showClear;
      SharePhotoCurrentLocationTextKt.LocationAddressText(showClear, this.$locationLabel, composer, changed);
      return Unit.INSTANCE;
   }
}
