/*
 * Handles lifecycle events: each ON_RESUME starts two separate GlobalScope coroutines on the IO
 * dispatcher, one logging an app open and one logging retention. Every other event is ignored.
 */
package app.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.tracking.AppOpenLogger
import app.tracking.RetentionLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResumeObserver(private val context: Context) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Each logger runs in its own GlobalScope coroutine, so a failure in one does not
            // cancel the other.
            GlobalScope.launch(Dispatchers.IO) {
                AppOpenLogger(context).logAppOpen()
            }
            GlobalScope.launch(Dispatchers.IO) {
                RetentionLogger(context).logRetention()
            }
        }
    }

}
