/*
 * When invoked, sends a PhotoAction.Delete built from the stored photo's id and challenge id to
 * the callback.
 */
package app.comment.ui;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photo.action.PhotoAction;
import kotlin.jvm.internal.Lambda;

public final class PhotoChallengeAction extends Lambda implements Function0 {
   public final Function1<PhotoAction, Unit> callback;
   public final Photo photo;

   public PhotoChallengeAction(Function1<? super PhotoAction, Unit> callback, Photo photo) {
      super(0);
      this.callback = (Function1<PhotoAction, Unit>)callback;
      this.photo = photo;
   }

   @Override
   public final Object invoke() {
      // Both ids are read when the action runs, not at construction, so they reflect the photo
      // object at that moment.
      this.callback.invoke(new PhotoAction.Delete(this.photo.getId(), this.photo.getChallengeId()));
      return Unit.INSTANCE;
   }
}
