/*
 * Zero-argument action that forwards PhotoAction.Retry to the stored callback on each invocation
 * and returns Unit.
 */
package app.comment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photo.action.PhotoAction;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
   public final Function1<PhotoAction, Unit> callback;

   public ClearAction(Function1<? super PhotoAction, Unit> callback) {
      super(0);
      this.callback = (Function1<PhotoAction, Unit>)callback;
   }

   @Override
   public final Object invoke() {
      // Retry is a singleton, so every call passes the same object.
      this.callback.invoke(PhotoAction.Retry.INSTANCE);
      return Unit.INSTANCE;
   }
}
