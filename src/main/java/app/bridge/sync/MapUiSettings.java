/*
 * An immutable set of ten map UI switches decoded from an int bit mask, with equality, hashing and
 * a string form over all ten fields. Seven switches come from mask bits, and three are fixed true.
 */
package app.bridge.sync;

import java.util.Objects;

public final class MapUiSettings {

  public final boolean compassEnabled;

  public final boolean indoorLevelPickerEnabled;

  public final boolean mapToolbarEnabled;

  public final boolean myLocationButtonEnabled;

  public final boolean rotationGesturesEnabled;

  public final boolean scrollGesturesEnabled;

  public final boolean scrollGesturesEnabledDuringRotateOrZoom;

  public final boolean tiltGesturesEnabled;

  public final boolean zoomControlsEnabled;

  public final boolean zoomGesturesEnabled;

  /**
   * 1023 sets every bit the other constructor tests, from 4 through 512, so all ten switches are
   * true.
   */
  public MapUiSettings() {
    this(1023);
  }

  /**
   * The bits read are 4 for the toolbar, 8 for the location button, 16 for rotation, 32 for
   * scroll, 128 for tilt, 256 for zoom controls and 512 for zoom gestures. Bits 1, 2 and 64, and
   * any bit above 512, are ignored. For example, 36 is 32 + 4, which makes mapToolbarEnabled and
   * scrollGesturesEnabled true and the other five read bits false.
   */
  public MapUiSettings(int flags) {
    boolean booleanValue = (flags & 4) != 0;
    boolean booleanValue2 = (flags & 8) != 0;
    boolean booleanValue3 = (flags & 16) != 0;
    boolean booleanValue4 = (flags & 32) != 0;
    boolean booleanValue5 = (flags & 128) != 0;
    boolean booleanValue6 = (flags & 256) != 0;
    boolean booleanValue7 = (flags & 512) != 0;
    // These three do not depend on flags, so no constructor argument can turn them off.
    this.compassEnabled = true;
    this.indoorLevelPickerEnabled = true;
    this.mapToolbarEnabled = booleanValue;
    this.myLocationButtonEnabled = booleanValue2;
    this.rotationGesturesEnabled = booleanValue3;
    this.scrollGesturesEnabled = booleanValue4;
    this.scrollGesturesEnabledDuringRotateOrZoom = true;
    this.tiltGesturesEnabled = booleanValue5;
    this.zoomControlsEnabled = booleanValue6;
    this.zoomGesturesEnabled = booleanValue7;
  }

  @Override // java.lang.Object
  public final boolean equals(Object other) {
    // Compares all ten fields, so masks that differ only in ignored bits, such as 1023 and 1021,
    // produce equal objects.
    if (other instanceof MapUiSettings) {
      MapUiSettings otherSettings = (MapUiSettings) other;
      return this.compassEnabled == otherSettings.compassEnabled
          && this.indoorLevelPickerEnabled == otherSettings.indoorLevelPickerEnabled
          && this.mapToolbarEnabled == otherSettings.mapToolbarEnabled
          && this.myLocationButtonEnabled == otherSettings.myLocationButtonEnabled
          && this.rotationGesturesEnabled == otherSettings.rotationGesturesEnabled
          && this.scrollGesturesEnabled == otherSettings.scrollGesturesEnabled
          && this.scrollGesturesEnabledDuringRotateOrZoom == otherSettings.scrollGesturesEnabledDuringRotateOrZoom
          && this.tiltGesturesEnabled == otherSettings.tiltGesturesEnabled
          && this.zoomControlsEnabled == otherSettings.zoomControlsEnabled
          && this.zoomGesturesEnabled == otherSettings.zoomGesturesEnabled;
    }
    // Null and any other type yield false.
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Passes all ten booleans to Objects.hash in the same order equals checks them, so equal
    // settings hash alike.
    return Objects.hash(this.compassEnabled, this.indoorLevelPickerEnabled, this.mapToolbarEnabled,
        this.myLocationButtonEnabled, this.rotationGesturesEnabled, this.scrollGesturesEnabled,
        this.scrollGesturesEnabledDuringRotateOrZoom, this.tiltGesturesEnabled,
        this.zoomControlsEnabled, this.zoomGesturesEnabled);
  }

  @Override // java.lang.Object
  public final String toString() {
    // Lists every field as name=value in declaration order and closes with a parenthesis.
    StringBuilder sb = new StringBuilder("MapUiSettings(compassEnabled=");
    sb.append(compassEnabled);
    sb.append(", indoorLevelPickerEnabled=");
    sb.append(indoorLevelPickerEnabled);
    sb.append(", mapToolbarEnabled=");
    sb.append(mapToolbarEnabled);
    sb.append(", myLocationButtonEnabled=");
    sb.append(myLocationButtonEnabled);
    sb.append(", rotationGesturesEnabled=");
    sb.append(rotationGesturesEnabled);
    sb.append(", scrollGesturesEnabled=");
    sb.append(scrollGesturesEnabled);
    sb.append(", scrollGesturesEnabledDuringRotateOrZoom=");
    sb.append(scrollGesturesEnabledDuringRotateOrZoom);
    sb.append(", tiltGesturesEnabled=");
    sb.append(tiltGesturesEnabled);
    sb.append(", zoomControlsEnabled=");
    sb.append(zoomControlsEnabled);
    sb.append(", zoomGesturesEnabled=");
    sb.append(zoomGesturesEnabled);
    sb.append(')');
    return sb.toString();
  }
}
