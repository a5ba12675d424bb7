package app.location

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationAvailabilityListener constructor(
    private val onLocationAvailable: () -> Unit,
    private val owner: LocationViewModel
) : OnCompleteListener<LocationAvailability?> {
    override fun onComplete(task: Task<LocationAvailability?>) {
        // A failed task or a null result counts as unavailable, so that each case
        // reaches the pop-up.
        if (!task.isSuccessful || task.result == null) {
            owner.showLocationSettingsPopUp(LocationViewModel.LocationSettingsOpener(owner))
            return
        }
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
