/*
 * Adapts a Play services success callback to a LocationViewModel.CurrentLocationListener, passing
 * the possibly null Location through unchanged.
 */
package app.location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener constructor(private val callback: LocationViewModel.CurrentLocationListener) :
    OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        callback.invoke(location)
    }

}
