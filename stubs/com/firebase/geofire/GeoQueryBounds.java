// Stand-in for GeoFire's GeoQueryBounds (geofire-android-common is not served here): one range of
// geohash strings to query, both ends included.
package com.firebase.geofire;

public final class GeoQueryBounds {
    public final String startHash;
    public final String endHash;

    public GeoQueryBounds(String startHash, String endHash) {
        this.startHash = startHash;
        this.endHash = endHash;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoQueryBounds && startHash.equals(((GeoQueryBounds) o).startHash)
                && endHash.equals(((GeoQueryBounds) o).endHash);
    }

    @Override
    public int hashCode() {
        return startHash.hashCode() * 31 + endHash.hashCode();
    }
}
