package app.location

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationAvailabilityListener constructor(
    private val onLocationAvailable: () -> Unit,
    private val owner: LocationViewModel
) : OnCompleteListener<LocationAvailability?> {
    override fun onComplete(task: Task<LocationAvailability?>) {
        // task.result throws if the task failed, and a null result throws at !!, so neither case
        // reaches the pop-up.
        val availability = task.result
        if (availability!!.isLocationAvailable) {
            // Location services are available.
            onLocationAvailable()
        } else {
            // Otherwise the settings pop-up opens instead.
            owner.showLocationSettingsPopUp(LocationViewModel.LocationSettingsOpener(owner))
        }
    }

}
