/*
 * The Compose runtime calls this with a Composer to redraw SharePhotoButtonPost. It reuses the
 * onClick and enabled values and the changed flags captured at construction.
 */
package sharephoto2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import sharephoto.SharePhotoViewModel;

// Recomposes the post button with the captured arguments.
public final class SharePhotoButtonPostContent extends Lambda implements Function2 {
   public final Function0<SharePhotoViewModel.EffectChannel> $onClick;
   public final boolean $enabled;
   public final int $$changed;

   public SharePhotoButtonPostContent(int changed, Function0 onClick, boolean enabled) {
      super(2);
      this.$onClick = onClick;
      this.$enabled = enabled;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // Setting bit 0 forces the restarted call to run instead of skipping. updateChangedFlags
      // adjusts the stored per-argument bits before they are reused.
      SharePhotoButtonPostKt.SharePhotoButtonPost(this.$onClick, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
