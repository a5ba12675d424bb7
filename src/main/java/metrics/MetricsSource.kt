/*
 * Supplies objects through the analytics Factory interface and holds helpers for packing floats,
 * checking span ids and sizing a worker pool. The kind passed in fixes which object create
 * returns.
 */
package metrics

import app.analytics.Factory
import com.google.android.gms.internal.measurement.zznk
import com.google.android.gms.internal.measurement.zzpg
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

class MetricsSource(private val kind: Int) : Factory<Any> {

    override fun create(): Any {
        return when(kind) {
            // Kind 1 gives zznk.zze(); any other value falls through to zzpg.zzd().
            1 -> zznk.zze()
            else -> zzpg.zzd()
        }
    }

    companion object {
        // Raw bits of val1 go into the high 32 bits, raw bits of val2 into the low 32 bits.
        fun packFloats(val1: Float, val2: Float): Long {
            val first = java.lang.Float.floatToRawIntBits(val1).toLong()
            val second = java.lang.Float.floatToRawIntBits(val2).toLong()
            // The mask stops a negative second value from sign-extending into the high 32 bits and
            // overwriting first.
            val packed = (first shl 32) or (second and 0xffffffffL)
            return packed
        }


        fun toSpanLong(spanId: Int): Long {
            // Zero or negative ids throw IllegalArgumentException.
            require(spanId > 0) { "The span value should be higher than 0" }
            return spanId.toLong()
        }

        fun newThreadPool(suffix: Boolean): ExecutorService {
            val factory = WorkerThreadFactory(suffix)
            // Pool size is the processor count minus one, kept within 2 to 4: 8 cores give 4, 4
            // cores give 3, 2 cores give 2.
            return Executors.newFixedThreadPool(
                max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
        }
    }
}
