/*
 * Forwards a successful task's Location, which may be null, unchanged to a
 * LocationViewModel.LastLocationListener.
 */
package app.location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter constructor(private val callback: LocationViewModel.LastLocationListener) :
    OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        callback.invoke(location)
    }
}
