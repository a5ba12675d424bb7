/*
 * Content lambda that, inside a replaceable group, shows a FollowButton for the captured user's id
 * when a user is present. With no user it composes nothing and returns null instead of Unit.
 */
package targetuser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import com.jalvivio.belrara.data.model.User;

import app.targetuser.TargetUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserAvatarContent extends Lambda implements Function2 {
   public final User $user;
   public final Function0<TargetUserViewModel.UIEffect> $viewModel;

   public UserAvatarContent(User user, Function0<TargetUserViewModel.UIEffect> viewModel) {
      super(2);
      this.$user = user;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Number) p2).intValue();
      // Both branches below fall through to endReplaceableGroup, so the group start and end stay
      // balanced.
      composer.startReplaceableGroup(162520056);
      User user = this.$user;
      if (user != null) {
         TargetUserScreenKt2.FollowButton(user.getId(), (Function0) this.$viewModel, null, composer, 0, 4);
         p1 = Unit.INSTANCE;
      } else {
         // Callers get null on this path and so cannot count on Unit being returned.
         p1 = null;
      }

      composer.endReplaceableGroup();
      return p1;
   }
}
