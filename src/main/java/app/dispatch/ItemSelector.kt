package app.dispatch

import H9.a_2
import k3.w_2
import app.map.MapListenersHolder
import model.ItemOwner
import n3.n_2
import provider.ValueProvider
import t3.X_2
import x7.c_2
import z7.g_2

// Shared callback object: what each callback does depends on the type of [target].
class ItemSelector (
	@JvmField val target: Any
) :
	ValueProvider,
	n_2.a_2,
	c_2.p_2
{

	override fun get() =
		(target as ItemOwner).value

	override fun invoke(owner: Any?) {
		target as X_2
		owner as w_2.c_2
		owner.y(target.m)
	}

	override fun h(marker: g_2): Boolean {
		// Each callback casts target to its own type, so the wrong target fails with
		// ClassCastException.
		target as ClusterState
		target.clusterClickListener?.let { listener ->
			listener as MapListenersHolder
			val cluster = target.markerCache.clustersByMarker[marker] as a_2
			val items = cluster.a().toList()
			// An empty cluster selects nothing yet still returns true.
			if (items.size == 1)
				listener.onSelect.invoke(items.first())
			else if (items.size > 1)
				listener.onMultipleSelect.invoke(items)
			// True marks the click as handled; without a listener false is returned.
			return true
		}
		return false
	}
}
