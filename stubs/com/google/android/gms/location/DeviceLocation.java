// Part of the stand-in for Play services location (not served here): the device. It reports the
// location set by the system property "belrara.location" as "latitude,longitude"; with none set
// it has no location.
package com.google.android.gms.location;

import android.location.Location;

final class DeviceLocation {
    static final String PROPERTY = "belrara.location";

    private DeviceLocation() {
    }

    static Location current() {
        String value = System.getProperty(PROPERTY);
        if (value == null) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        try {
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
