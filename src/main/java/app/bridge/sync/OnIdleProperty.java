/*
 * Property reference whose get returns the current onIdle value of a MapCallbackState receiver,
 * possibly null.
 */
package app.bridge.sync;

public final class OnIdleProperty extends kotlin.jvm.internal.PropertyReference0Impl {
  public OnIdleProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    return ((MapCallbackState) this.receiver).onIdle.getValue();
  }
}
