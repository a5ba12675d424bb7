package app.comment.ui;

import com.jalvivio.belrara.data.model.Comment;
import com.jalvivio.belrara.data.model.User;

import app.timeline.viewmodel.PhotoCommentViewModel;
import kotlin.Unit;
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
      // argument is null, so handlers get no further profile data.
      Comment comment = this.comment;
      String senderId = comment.getSenderId();
      String senderName = comment.getSenderName();
      String senderImage = comment.getSenderImage();
      User user = new User(senderId, null, null, null, senderName, null, null, null, null, senderImage, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, -530, 1, null);
      // The built user is sent inside an AskBlockUserFromComment event.
      this.callback.invoke(new PhotoCommentViewModel.Event.AskBlockUserFromComment(user));
      return Unit.INSTANCE;
   }
}
