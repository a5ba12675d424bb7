/*
 * Property reference whose get returns the current onInit value of a MapCallbackState receiver,
 * possibly null.
 */
package app.bridge.sync;

public final class OnInitProperty extends kotlin.jvm.internal.PropertyReference0Impl {
  public OnInitProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    return ((MapCallbackState) this.receiver).onInit.getValue();
  }
}
