/*
 * Content lambda that recomposes FollowButton with the captured text, back callback and view
 * model. It discards the flags it is invoked with and forwards the changed and default flags
 * captured at construction.
 */
package targetuser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.friend.viewmodel.FriendItemViewModel;

import app.targetuser.TargetUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent extends Lambda implements Function2 {
   public final int $$changed;
   public final int $$default;
   public final FriendItemViewModel $viewModel;
   /**
    * Typed as producing a UIEffect, but it is handed to FollowButton as a raw Function0, so that
    * result type is not checked at the call.
    */
   public final Function0<TargetUserViewModel.UIEffect> $onBack;
   public final String $text;

   public TextFieldContent(String text, Function0<TargetUserViewModel.UIEffect> onBack, FriendItemViewModel viewModel, int changed, int defaults) {
      super(2);
      this.$text = text;
      this.$onBack = onBack;
      this.$viewModel = viewModel;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      p1 = Unit.INSTANCE;
      // The captured changed flags get their lowest bit set before updateChangedFlags (e.g. 4
      // becomes 5); the default mask is passed on unmodified.
      TargetUserScreenKt2.FollowButton(this.$text, (Function0) this.$onBack, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return p1;
   }
}
