/*
 * Restart lambda that re-runs CommentActionButtons with the captured comment, user, callback and
 * both flag words when Compose recomposes this scope.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.Comment;
import com.jalvivio.belrara.data.model.User;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import photo.action.PhotoAction;
import kotlin.jvm.internal.Lambda;

public final class CommentSenderComposable extends Lambda implements Function2 {
   public final Comment comment;
   public final Function1<PhotoAction, Unit> callback;
   public final int flags;
   /**
    * Passed through unchanged as the last argument, unlike flags, which is adjusted before each
    * call.
    */
   public final int flags2;
   public final User user;

   public CommentSenderComposable(Comment comment, User user, Function1<? super PhotoAction, Unit> callback, int flags, int flags2) {
      super(2);
      this.comment = comment;
      this.user = user;
      this.callback = (Function1<PhotoAction, Unit>)callback;
      this.flags = flags;
      this.flags2 = flags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // The changed argument is discarded. The lowest bit of flags is set before
      // updateChangedFlags, so flags 4 become 5, while a flags2 of 4 stays 4.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      CommentActionSheet_2Kt.CommentActionButtons(this.comment, this.user, (Function1) this.callback, composer, updatedFlags, this.flags2);
      return Unit.INSTANCE;
   }
}
