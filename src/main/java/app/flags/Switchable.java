package app.flags;

/** Represents an object that can be turned on or off. */
public interface Switchable {

  /**
   * True while the object is on; false while it is off.
   */
  boolean isEnabled();
}
