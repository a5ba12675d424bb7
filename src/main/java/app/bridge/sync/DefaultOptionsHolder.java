/*
 * Shared MapOptions built once from false and 511, returned by getDefaultOptions.
 */
package app.bridge.sync;

public final class DefaultOptionsHolder {

  public static final MapOptions defaultOptions = new MapOptions(false, 511);

  public static final MapOptions getDefaultOptions() {
    return defaultOptions;
  }
}
