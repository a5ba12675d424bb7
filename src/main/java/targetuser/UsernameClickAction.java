/*
 * Click action that gets a UIEffect from the captured callback and emits into it a
 * UsernameSelected event built from the captured user's username, then returns Unit.
 */
package targetuser;

import kotlin.jvm.internal.Lambda;

import app.targetuser.TargetUserViewModel;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UsernameClickAction extends Lambda implements Function0 {
   public final User $this_UserHeader;
   public final Function0<TargetUserViewModel.UIEffect> $top_level_onUserAction;

   public UsernameClickAction(User user, Function0 onUserAction) {
      super(0);
      this.$top_level_onUserAction = onUserAction;
      this.$this_UserHeader = user;
   }

   @Override
   public final Object invoke() {
      // The username is read when the action runs, not when it is built, so it reflects the user
      // object at click time.
      this.$top_level_onUserAction.invoke().emit(new TargetUserViewModel.UiEvent.UsernameSelected(this.$this_UserHeader.getUsername()));
      return Unit.INSTANCE;
   }
}
