package unnamed

import app.util.logD
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.concurrent.ScheduledExecutorService

/**
 * Ignores the container and hands out the background executor held by ExecutorsRegistrar.
 */
class ExecutorProvider : ComponentFactory<ScheduledExecutorService> {
    override fun create(container: ComponentContainer): ScheduledExecutorService =
        ExecutorsRegistrar.BG_EXECUTOR.get()

    companion object {
        /** The view models' lifecycle log lines. */
        @JvmStatic
        fun checkArguments(tag: String, msg: String) = logD(tag, msg)
    }
}
