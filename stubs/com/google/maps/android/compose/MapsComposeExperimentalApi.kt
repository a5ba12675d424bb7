// Stand-in for maps-compose's MapsComposeExperimentalApi opt-in marker (maps-compose is not served
// here).
package com.google.maps.android.compose

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class MapsComposeExperimentalApi
