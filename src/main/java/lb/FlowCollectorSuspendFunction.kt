/*
 * Lets a subclass write a flow body as invoke and send its results through emit.
 */
package lb

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The body of a use-case flow: invoke runs once for each collection, and emit sends to that
 * collector.
 */
abstract class FlowCollectorSuspendFunction {
    private lateinit var collector: FlowCollector<Response<Boolean>>

    abstract suspend fun invoke()

    protected suspend fun emit(value: Response<Boolean>) = collector.emit(value)

    fun asFlow(): Flow<Response<Boolean>> = flow {
        // Stored before invoke so that emit reaches this collection's collector; calling emit
        // before any collection starts throws.
        collector = this
        invoke()
    }
}
