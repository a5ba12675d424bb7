// Stand-in for Play services FusedLocationProviderClient (not served here): answers from the
// stand-in device (DeviceLocation), whose location is set by a system property.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public class FusedLocationProviderClient {
    FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(DeviceLocation.current());
    }

    public Task<LocationAvailability> getLocationAvailability() {
        return Tasks.forResult(new LocationAvailability(DeviceLocation.current() != null));
    }

    /** Reports the device's location once, on the looper (the main one when null). */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
            Looper looper) {
        // The request is ignored and a single report is posted, unlike Play services, which keeps
        // reporting at the request's interval until removeLocationUpdates.
        Location location = DeviceLocation.current();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            callback.onLocationAvailability(new LocationAvailability(location != null));
            if (location != null) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
