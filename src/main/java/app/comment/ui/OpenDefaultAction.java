/*
 * Zero-argument action that sends WidgetConfigAction.DeleteWidgetConfig to the stored callback on
 * every invocation and returns Unit.
 */
package app.comment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import widget.WidgetConfigAction;

public final class OpenDefaultAction extends Lambda implements Function0 {
   public final Function1<WidgetConfigAction, Unit> callback;

   public OpenDefaultAction(Function1<? super WidgetConfigAction, Unit> callback) {
      super(0);
      this.callback = (Function1<WidgetConfigAction, Unit>)callback;
   }

   @Override
   public final Object invoke() {
      // DeleteWidgetConfig is a singleton, so each call passes the same object and carries no
      // per-widget data.
      this.callback.invoke(WidgetConfigAction.DeleteWidgetConfig.INSTANCE);
      return Unit.INSTANCE;
   }
}
