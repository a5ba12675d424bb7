package app.bridge.sync;

public final class OnInitProperty extends ue.o_2 {
  public OnInitProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    // Casts c to MapCallbackState and returns the current onInit, possibly null.
    return ((MapCallbackState) this.c).onInit.getValue();
  }
}
