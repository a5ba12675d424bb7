/*
 * Content lambda that recomposes TargetUserScreenContentKt.UserHeader with the captured user, back
 * text and click callback. It forwards the flags captured at construction rather than the value it
 * is invoked with.
 */
package targetuser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.targetuser.TargetUserViewModel;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserRowContent extends Lambda implements Function2 {
   public final String $backText;
   public final int $changed;
   public final Function0<TargetUserViewModel.UIEffect> $onClick;
   public final User $user;

   /**
    * Parameter order differs from field declaration order; callers must pass user, then back text,
    * then click callback, then flags.
    */
   public UserRowContent(User user, String backText, Function0<TargetUserViewModel.UIEffect> onClick, int changed) {
      super(2);
      this.$user = user;
      this.$backText = backText;
      this.$onClick = onClick;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      p1 = Unit.INSTANCE;
      // The incoming flag argument is ignored. The captured flags are forwarded to RecomposeScopeImplKt.d with the
      // lowest bit set.
      TargetUserScreenContentKt.UserHeader(this.$user, this.$backText, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
      // Unit is returned whatever UserHeader does with the arguments.
      return p1;
   }
}
