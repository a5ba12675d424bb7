package app.bridge.sync;

public final class OnDisposeProperty extends ue.o_2 {
  public OnDisposeProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    // Casts c to MapCallbackState and returns the current onDispose, possibly null.
    return ((MapCallbackState) this.c).onDispose.getValue();
  }
}
