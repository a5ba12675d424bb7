/*
 * When invoked, sends an OpenReportCommentSheet UI event that carries the stored comment to the
 * callback, then returns Unit.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.Comment;

import app.timeline.viewmodel.PhotoCommentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photo.action.PhotoAction;
import kotlin.jvm.internal.Lambda;

public final class CommentDeleteAction extends Lambda implements Function0 {
   public final Function1<PhotoAction, Unit> callback;
   public final Comment comment;

   public CommentDeleteAction(Function1<? super PhotoAction, Unit> callback, Comment comment) {
      super(0);
      this.callback = (Function1<PhotoAction, Unit>)callback;
      this.comment = comment;
   }

   /**
    * Builds a new event on each call around the comment captured at construction, and calls the
    * callback through a raw Function1 cast.
    */
   @Override
   public final Object invoke() {
      ((Function1) this.callback).invoke(new PhotoCommentViewModel.UiEvent.OpenReportCommentSheet(this.comment));
      return Unit.INSTANCE;
   }
}
