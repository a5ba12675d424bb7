/*
 * Restart lambda that re-runs UserActionButtons with the captured user, expanded state, dismiss
 * callback and event callback when Compose recomposes this scope.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.User;

import app.friend.viewmodel.FriendItemViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserMenuComposable extends Lambda implements Function2 {
   /**
    * Captured once at construction, so a restart of this scope redraws with this value.
    */
   public final boolean expanded;
   public final int flags;
   public final Function0<Unit> onDismiss;
   public final Function1<FriendItemViewModel.ViewEvent, Unit> onSelect;
   public final User user;

   public UserMenuComposable(User user, boolean expanded, Function0<Unit> onDismiss, Function1<? super FriendItemViewModel.ViewEvent, Unit> onSelect, int flags) {
      super(2);
      this.user = user;
      this.expanded = expanded;
      this.onDismiss = onDismiss;
      this.onSelect = (Function1<FriendItemViewModel.ViewEvent, Unit>)onSelect;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The changed argument is unused. The stored flags get their lowest bit set before
      // updateChangedFlags adjusts them, so flags 8 become 9.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      UserActionSheetKt.UserActionButtons(this.user, this.expanded, this.onDismiss, this.onSelect, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
