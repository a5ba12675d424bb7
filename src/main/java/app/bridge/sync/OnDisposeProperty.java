/*
 * Property reference whose get returns the current onDispose value of a MapCallbackState receiver,
 * possibly null.
 */
package app.bridge.sync;

public final class OnDisposeProperty extends kotlin.jvm.internal.PropertyReference0Impl {
  public OnDisposeProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    return ((MapCallbackState) this.receiver).onDispose.getValue();
  }
}
