package app.bridge.sync;

public final class OnLongTapProperty extends ue.o_2 {
  public OnLongTapProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    // Casts c to MapCallbackState and returns the current onLongTap, possibly null.
    return ((MapCallbackState) this.c).onLongTap.getValue();
  }
}
