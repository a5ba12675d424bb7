/*
 * When invoked, sends a RemoveUserEvent for the stored user to the callback and returns Unit.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.User;

import app.friend.viewmodel.FriendItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserProfileAction extends Lambda implements Function0 {
   public final Function1<FriendItemViewModel.ViewEvent, Unit> callback;
   public final User user;

   public UserProfileAction(User user, Function1 callback) {
      super(0);
      this.callback = callback;
      this.user = user;
   }

   @Override
   public final Object invoke() {
      // The whole User object is passed, so handlers can read any of its fields, not just the id.
      this.callback.invoke(new FriendItemViewModel.ViewEvent.RemoveUserEvent(this.user));
      return Unit.INSTANCE;
   }
}
