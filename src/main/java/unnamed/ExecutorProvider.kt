package unnamed

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.concurrent.ScheduledExecutorService

/**
 * Ignores the container and hands out the value held by ExecutorsRegistrar.a.
 */
class ExecutorProvider : ComponentFactory<ScheduledExecutorService> {
    override fun create(container: ComponentContainer): ScheduledExecutorService =
        ExecutorsRegistrar.a.get()
}
