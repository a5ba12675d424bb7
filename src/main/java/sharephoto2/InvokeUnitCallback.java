/*
 * Wraps a Unit callback as a no-argument function that runs it and returns Unit.
 * RegisterUnitCallback hands this wrapper to ClickThrottle.throttle.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InvokeUnitCallback extends Lambda implements Function0 {
   public final Function0<Unit> $callback;

   public InvokeUnitCallback(Function0<Unit> callback) {
      super(0);
      this.$callback = callback;
   }

   @Override
   public final Object invoke() {
      this.$callback.invoke();
      return Unit.INSTANCE;
   }
}
