/*
 * Click handler that passes the callback, wrapped in InvokeUnitCallback, to a ClickThrottle
 * instead of calling it directly. Whether and when the callback runs is left to the throttle.
 */
package sharephoto2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.util.ClickThrottle;

public final class RegisterUnitCallback extends Lambda implements Function0 {
   public final ClickThrottle $registrar;
   public final Function0<Unit> $callback;

   public RegisterUnitCallback(ClickThrottle registrar, Function0<Unit> callback) {
      super(0);
      this.$registrar = registrar;
      this.$callback = callback;
   }

   @Override
   public final Object invoke() {
      this.$registrar.throttle(new InvokeUnitCallback(this.$callback));
      return Unit.INSTANCE;
   }
}
