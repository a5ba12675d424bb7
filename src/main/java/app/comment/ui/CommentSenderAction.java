/*
 * Turns a comment's sender into a User and passes it to the callback inside an
 * AskBlockUserFromComment event.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.Comment;
import com.jalvivio.belrara.data.model.User;

import app.timeline.viewmodel.PhotoCommentViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photo.action.PhotoAction;
import kotlin.jvm.internal.Lambda;

public final class CommentSenderAction extends Lambda implements Function0 {
   public final Function1<PhotoAction, Unit> callback;
   public final Comment comment;

   public CommentSenderAction(Function1<? super PhotoAction, Unit> callback, Comment comment) {
      super(0);
      this.callback = (Function1<PhotoAction, Unit>)callback;
      this.comment = comment;
   }

   @Override
   public final Object invoke() {
      // Builds a minimal User from the sender's id, name and image only. Every other constructor
      // argument keeps User's default, so handlers get no further profile data.
      Comment comment = this.comment;
      String senderId = comment.getSenderId();
      String senderName = comment.getSenderName();
      String senderImage = comment.getSenderImage();
      // Only the id, name and image vary with the comment. The literal "phone", the empty strings,
      // the two empty lists, the nulls, true and 0.0 are passed explicitly and are identical for
      // every comment.
      User user = new User(senderId, "phone", "", "", senderName, "", "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), senderImage, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, true, null, 0.0);
      ((Function1) this.callback).invoke(new PhotoCommentViewModel.UiEvent.AskBlockUserFromComment(user));
      return Unit.INSTANCE;
   }
}
