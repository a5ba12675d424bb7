/*
 * Tracks one view's current request. It hands out a RequestDelegate for each Deferred and reuses
 * the previous one when an attach has flagged a restart and the call comes from the main thread.
 * On detach it cancels the delegate's job and unregisters the lifecycle observers.
 */
package app.image.request

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class RequestManager(val view: View) :  View.OnAttachStateChangeListener  {

    var viewDelegate: ViewDelegate? = null
    var requestDelegate: RequestDelegate? = null
    var job: Job? = null
    /**
     * Set by onViewAttachedToWindow and cleared when updateRequestDelegate reuses the delegate.
     */
    var restart = false


    // Ana iş parçacığında yeniden başlatılıyorsa mevcut nesne yeni işle yeniden kullanılır
    @Synchronized
    fun updateRequestDelegate(target: Deferred<*>): RequestDelegate {
        val previous = requestDelegate
        if (previous != null && Looper.myLooper() == Looper.getMainLooper() && restart) {
            restart = false
            previous.setTarget(target)
            return previous
        }

        // On the non-reuse path the stored job is cancelled, and the new delegate replaces
        // requestDelegate.
        job?.cancel()
        job = null
        return RequestDelegate(view, target).also {
            requestDelegate = it
        }
    }

    override
    fun onViewAttachedToWindow(view: View) {
        val viewDelegate = viewDelegate ?: return
        // The flag is set before enqueue so that the next main-thread updateRequestDelegate call
        // reuses the existing delegate.
        restart = true
        viewDelegate.imageLoader.enqueue(viewDelegate.request)
    }

    override
    fun onViewDetachedFromWindow(view: View) {
        viewDelegate?.apply {
            // Inside apply, job, target and lifecycle belong to the ViewDelegate. The target is
            // unregistered only if it is a LifecycleObserver, then the delegate itself is
            // unregistered.
            job.cancel(null)

            val target = target
            if (target is LifecycleObserver) {
                lifecycle.removeObserver(target)
            }

            lifecycle.removeObserver(this)
        }
    }
}
