/*
 * Click action that asks the captured callback for a UIEffect and emits into it a UserLoaded event
 * carrying the captured user, then returns Unit.
 */
package targetuser;

import kotlin.jvm.internal.Lambda;

import com.jalvivio.belrara.data.model.User;

import app.targetuser.TargetUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserSelectAction extends Lambda implements Function0 {
   public final Function0<TargetUserViewModel.UIEffect> $onBack;
   public final User $quickSelectSelectedUser;

   /**
    * Takes the user first and the callback second, the reverse of the field declaration order.
    */
   public UserSelectAction(User user, Function0 onBack) {
      super(0);
      this.$onBack = onBack;
      this.$quickSelectSelectedUser = user;
   }

   @Override
   public final Object invoke() {
      this.$onBack.invoke().emit(new TargetUserViewModel.UiEvent.UserLoaded(this.$quickSelectSelectedUser));
      return Unit.INSTANCE;
   }
}
