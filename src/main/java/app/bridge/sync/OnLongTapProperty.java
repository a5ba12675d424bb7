/*
 * Property reference whose get returns the current onLongTap value of a MapCallbackState receiver,
 * possibly null.
 */
package app.bridge.sync;

public final class OnLongTapProperty extends kotlin.jvm.internal.PropertyReference0Impl {
  public OnLongTapProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    return ((MapCallbackState) this.receiver).onLongTap.getValue();
  }
}
