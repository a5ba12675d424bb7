/*
 * Lets one object serve as a value provider, a listener-set event and a marker click listener.
 * Each callback casts target to the type it needs, so calling a callback whose type target lacks
 * fails with a cast exception.
 */
package app.dispatch

import com.google.maps.android.clustering.Cluster
import androidx.media3.common.Player
import app.map.MapListenersHolder
import model.ItemOwner
import androidx.media3.common.util.ListenerSet
import provider.ValueProvider
import androidx.media3.exoplayer.ExoPlayerImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

// Shared callback object: what each callback does depends on the type of [target].
class ItemSelector (
	@JvmField val target: Any
) :
	ValueProvider,
	ListenerSet.Event,
	GoogleMap.OnMarkerClickListener
{

	override fun get() =
		(target as ItemOwner).value

	override fun invoke(owner: Any?) {
		target as ExoPlayerImpl
		owner as Player.Listener
		owner.y(target.m)
	}

	override fun onMarkerClick(marker: Marker): Boolean {
		target as ClusterState
		target.clusterClickListener?.let { listener ->
			listener as MapListenersHolder
			val cluster = target.markerCache.clustersByMarker[marker] as Cluster<*>
			val items = cluster.items.toList()
			// One item goes to onSelect and several go to onMultipleSelect. An empty cluster
			// selects nothing but still reports the click as handled, and a null listener returns
			// false.
			if (items.size == 1)
				listener.onSelect.invoke(items.first())
			else if (items.size > 1)
				listener.onMultipleSelect.invoke(items)
			return true
		}
		return false
	}
}
