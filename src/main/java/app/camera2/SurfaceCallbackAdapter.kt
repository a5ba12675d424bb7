/*
 * One object implements four callback interfaces over a single target. Each override first casts
 * target to the type that interface needs, so for a given target only the matching callback can
 * run and the others fail at the cast. The deferred and surface callbacks do their work while
 * holding a lock on an object reached through target.
 */
package app.camera2

import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.firebase.inject.Deferred

/**
 * Callback implementation shared by several listener interfaces; each method casts
 * [target] to the object its interface works on.
 */
class SurfaceCallbackAdapter(
    @JvmField val target: Any?,
) : CallbackToFutureAdapter.Resolver<Any>,
    GoogleMap.OnInfoWindowClickListener,
    r6.b_2.a_2,
    Deferred<Any?> {

    override fun d(): Any? =
        (target as q6.c_2).k()

    override fun whenAvailable(observer: Deferred.DeferredHandler<Any?>) {
        val bridge = target as x8.b_2
        synchronized(bridge) {
            val currentSink = bridge.b
            // The observer is kept in bridge.c only while the sink is an A8.c_2, but it is passed
            // to that sink's a in every case, all under the same lock.
            if (currentSink is A8.c_2) {
                bridge.c.add(observer)
            }
            currentSink.a(observer)
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
        val dispatcher = target as L9.C_2
        // The first v_2 whose stored function returns true stops the loop; a missing function or
        // any other result lets later listeners run.
        for (listener in dispatcher.g as ArrayList<L9.i0_2>) {
            if (listener is L9.U0_2) {
                if (marker == null) continue
            }
            if (listener is L9.v_2) {
                val consumed = (listener.h.value as Function1<Marker, Any?>?)
                    ?.invoke(marker) == true
                if (consumed) {
                    return
                }
            }
        }
    }

    override fun attachCompleter(
        completionCallback: CallbackToFutureAdapter.Completer<Any>,
    ): Any {
        val deferrableSurface = target as DeferrableSurface
        synchronized(deferrableSurface.a) {
            deferrableSurface.f = completionCallback
        }
        // CallbackToFutureAdapter keeps this returned string as the debug tag of the future it
        // creates.
        return "DeferrableSurface-close($deferrableSurface)"
    }
}
