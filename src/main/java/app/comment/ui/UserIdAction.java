/*
 * When invoked, sends a ReportUserEvent built from the stored user's id to the callback and
 * returns Unit.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.User;

import app.friend.viewmodel.FriendItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserIdAction extends Lambda implements Function0 {
   public final Function1<FriendItemViewModel.ViewEvent, Unit> callback;
   public final User user;

   public UserIdAction(User user, Function1 callback) {
      super(0);
      this.callback = callback;
      this.user = user;
   }

   @Override
   public final Object invoke() {
      // Only the id travels in the event, and getId is read when the action runs.
      this.callback.invoke(new FriendItemViewModel.ViewEvent.ReportUserEvent(this.user.getId()));
      return Unit.INSTANCE;
   }
}
