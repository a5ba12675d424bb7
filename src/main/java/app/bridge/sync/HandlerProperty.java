/*
 * Property reference whose get returns the current handler state value of a MapCallbackState
 * receiver.
 */
package app.bridge.sync;

public final class HandlerProperty extends kotlin.jvm.internal.PropertyReference0Impl {
  public HandlerProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    return ((MapCallbackState) this.receiver).handler.getValue();
  }
}
