/*
 * Shared MapUiSettings built from 1023, which sets every bit its constructor tests.
 */
package app.bridge.sync;

public final class DefaultSettingsHolder {

  public static final MapUiSettings defaultUiSettings = new MapUiSettings(1023);
}
