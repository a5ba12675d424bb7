package app.bridge.sync;

public final class OnChangeProperty extends ue.o_2 {
  public OnChangeProperty(
      Object obj, Class cls, String name, String signature, int i) {
    super(obj, cls, name, signature, i);
  }

  @Override
  public final Object get() {
    // Casts c to MapCallbackState and returns the current onChange, possibly null.
    return ((MapCallbackState) this.c).onChange.getValue();
  }
}
