/*
 * All position work runs through one fused location client, and every result ends in the single
 * ViewState flow that screens collect. requestLocation checks availability through
 * LocationAvailabilityListener, then calls fetchCurrentLocation, which waits for one fresh fix and
 * falls back to the last known position when location becomes unavailable.
 * loadCurrentLocationDetails instead reads the last known position, reverse-geocodes it on the IO
 * dispatcher and hands the address to AddressResultHandler. applyGeocodedAddresses writes the
 * shown line, the English and localized details, the coordinates and their geohash into the state.
 */
package app.location

import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.ui.ButtonStyle
import app.ui.askdialog.ButtonConfig
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.AppMessageType
import com.jalvivio.belrara.data.model.LocationDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.viewmodel.BaseViewModel
import permissions.viewmodel.UiEvent
import java.util.Locale

/**
 * The device's position for the map buttons and the share sheet, and the address shown for it.
 * appContext, appState and commonShareDataStore are set by the app component after construction.
 */
class LocationViewModel : BaseViewModel() {

    /**
     * Defaults mean nothing is known yet: empty address, no details, no coordinates. isLoading
     * spans a whole request, while isFetching covers only the wait for a fresh position.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isFetching: Boolean = false,
        val address: String = "",
        val locationDetails: LocationDetailsModel? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val geoHash: String? = null,
        /** The same place named in the user's language (locationDetails is in English). */
        val locationDetailsLocalize: LocationDetailsModel? = null,
    )

    /** Receives the position that a details lookup starts from; null when none is known. */
    fun interface CurrentLocationListener {
        fun invoke(location: Location?)
    }

    /** Receives the last known position; null when none is known. */
    fun interface LastLocationListener {
        fun invoke(location: Location?)
    }

    /** Opens the system location settings; the settings pop-up runs it from its button. */
    class LocationSettingsOpener(private val owner: LocationViewModel) : () -> Unit {
        override fun invoke() {
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that
            // is not an Activity, which appContext need not be.
            owner.appContext.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Every write below goes through update with copy, which retries atomically, so writes from
     * location callbacks and the IO coroutine do not drop each other's fields.
     */
    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState

    /**
     * Lazy, so appContext, assigned after construction, is read only when a location call first
     * needs the client.
     */
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(appContext) }

    /**
     * Checks that location services are on, then hands the current position to onSuccess. When
     * they are off, the settings pop-up is shown instead and onSuccess is not called.
     */
    fun requestLocation(onSuccess: (LatLng) -> Unit) {
        // isLoading is raised before the asynchronous availability check; fetchCurrentLocation
        // clears it once a position arrives, and showLocationSettingsPopUp clears it when the
        // pop-up is shown instead.
        mutableState.update { it.copy(isLoading = true) }
        locationClient.locationAvailability.addOnCompleteListener(
            LocationAvailabilityListener({ fetchCurrentLocation(onLatLng = onSuccess) }, this)
        )
    }

    /** The same check, for callers that only need to know that a position is ready. */
    fun requestLocation(onReady: () -> Unit) = requestLocation(onSuccess = { _: LatLng -> onReady() })

    /**
     * Asks for a fresh position and hands it to onLatLng. When none can be had, the last known
     * position goes to onLastLocation (onLatLng when that is null); with neither, nothing is called.
     */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation(onLatLng: (LatLng) -> Unit, onLastLocation: ((LatLng) -> Unit)? = null) {
        mutableState.update { it.copy(isFetching = true) }
        // High accuracy with a 0 ms interval asks for a fix as soon as possible; only the first
        // delivery is used.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L).build()
        // Callbacks are delivered on the main looper, so onLatLng and onLastLocation run on the
        // main thread.
        locationClient.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Removing updates first makes the request one-shot, so later deliveries never
                // reach onLatLng.
                locationClient.removeLocationUpdates(this)
                // A result without a location returns early, leaving both flags as they were and
                // calling nothing.
                val location = result.lastLocation ?: return
                mutableState.update { it.copy(isFetching = false, isLoading = false) }
                onLatLng(LatLng(location.latitude, location.longitude))
            }

            override fun onLocationAvailability(availability: LocationAvailability) {
                // While location stays available this keeps waiting for onLocationResult;
                // otherwise it stops updates and falls back to the last known position.
                if (availability.isLocationAvailable) return
                locationClient.removeLocationUpdates(this)
                // The flags are cleared here even when the last known position turns out to be
                // null.
                locationClient.lastLocation.addOnSuccessListener(SuccessListenerAdapter { location ->
                    mutableState.update { it.copy(isFetching = false, isLoading = false) }
                    // Example: requestLocation passes only onLatLng, so a last known position
                    // reaches its onSuccess just as a fresh fix would; a null position calls
                    // neither.
                    if (location != null) {
                        (onLastLocation ?: onLatLng)(LatLng(location.latitude, location.longitude))
                    }
                })
            }
        }, Looper.getMainLooper())
    }

    /** Looks up the address of the last known position and puts it in the state. */
    @SuppressLint("MissingPermission")
    fun loadCurrentLocationDetails() {
        mutableState.update { it.copy(isLoading = true) }
        // Uses the last known position rather than a fresh fix, so no update request is made here.
        locationClient.lastLocation.addOnSuccessListener(SuccessCallbackListener { location ->
            if (location == null) {
                // Without a last known position the flag is cleared and the current address stays
                // as it was.
                mutableState.update { it.copy(isLoading = false) }
                return@SuccessCallbackListener
            }
            // One locale is captured so the Geocoder lookup and AddressResultHandler use the same
            // language.
            val locale = Locale.getDefault()
            val onGeocoded = AddressResultHandler(
                locale,
                { mutableState.update { it.copy(isLoading = false) } },
                this,
                location.latitude,
                location.longitude
            )
            // The Geocoder call blocks, so it runs on IO inside viewModelScope and is cancelled if
            // the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                reverseGeocodeCoroutine(this@LocationViewModel, locale, location.latitude, location.longitude, onGeocoded)
            }
        })
    }

    /**
     * A refresh re-reads the last known position; it does not request a fresh fix.
     */
    fun refreshLocation() = loadCurrentLocationDetails()

    /**
     * fullAddress gives the line shown to the user, in the user's language; geocodedAddress gives
     * the stored place, district and city, in English.
     */
    fun applyGeocodedAddresses(fullAddress: Address, geocodedAddress: Address) {
        // English parts with fallbacks: featureName, else thoroughfare, else an empty string;
        // district and city follow the same pattern.
        val details = LocationDetailsModel(
            placeName = geocodedAddress.featureName ?: geocodedAddress.thoroughfare ?: "",
            district = geocodedAddress.subLocality ?: geocodedAddress.subAdminArea ?: "",
            city = geocodedAddress.locality ?: geocodedAddress.adminArea ?: "",
        )
        // The same fallbacks on the localized address; for example, a null subLocality makes
        // subAdminArea the district.
        val localized = LocationDetailsModel(
            placeName = fullAddress.featureName ?: fullAddress.thoroughfare ?: "",
            district = fullAddress.subLocality ?: fullAddress.subAdminArea ?: "",
            city = fullAddress.locality ?: fullAddress.adminArea ?: "",
        )
        mutableState.update {
            // The shown line is the localized address's first line; when that is null, the English
            // details' addressDetail is used instead.
            it.copy(address = fullAddress.getAddressLine(0) ?: details.addressDetail, locationDetails = details)
        }
        // Coordinates and geohash come only from the English address, and only when it has both.
        // Otherwise the earlier coordinates stay and only the localized details change.
        if (geocodedAddress.hasLatitude() && geocodedAddress.hasLongitude()) {
            val lat = geocodedAddress.latitude
            val lng = geocodedAddress.longitude
            // This is a second, separate update, so a collector can briefly see the new address
            // before the new coordinates.
            mutableState.update {
                it.copy(
                    latitude = lat,
                    longitude = lng,
                    geoHash = GeoFireUtils.getGeoHashForLocation(GeoLocation(lat, lng)),
                    locationDetailsLocalize = localized,
                )
            }
        } else {
            mutableState.update { it.copy(locationDetailsLocalize = localized) }
        }
    }

    /** Tells the user that location services are off, with a button that opens their settings. */
    fun showLocationSettingsPopUp(opener: LocationSettingsOpener) {
        // Both flags drop first, so any spinner stops when the dialog replaces the pending
        // request.
        mutableState.update { it.copy(isLoading = false, isFetching = false) }
        viewModelScope.launch {
            // emit suspends, hence the launch in viewModelScope; Cancel's handler does nothing and
            // the settings button runs the given opener.
            stateEmitter.emit(
                UiEvent.ShowDialog(
                    title = appContext.getString(R.string.profile__minimap__enable_location_access),
                    buttons = listOf(
                        ButtonConfig(style = ButtonStyle.NEUTRAL_DEFAULT, labelResId = R.string.cancel, onClick = {}),
                        ButtonConfig(style = ButtonStyle.DEFAULT, labelResId = R.string.go_to_setting, onClick = opener),
                    ),
                    messageType = AppMessageType.ERROR
                )
            )
        }
    }
}
