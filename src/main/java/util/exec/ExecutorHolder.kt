package util.exec

import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Intrinsics
import androidx.media3.common.util.ListenerSet
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import androidx.media3.exoplayer.analytics.AnalyticsListener

class ExecutorHolder : ListenerSet.Event<Any>, ComponentFactory<Any?> {

    companion object {
        @JvmStatic
        fun concat(a: String?, b: String?, c: String?, d: String?): String {
            // Null arguments are concatenated as the text "null" rather than throwing.
            return a + b + c + d
        }

        // Checks the result, then that both values are non-null under the given names.
        @JvmStatic
        fun validate(result: Any?, value: String?, name: String?, other: String?, otherName: String?) {
            // The non-null checks run after the failure check, so that call always happens even when value or
            // other is null.
            ResultChecks.throwOnFailure(result)
            Intrinsics.checkNotNullParameter(value, name)
            Intrinsics.checkNotNullParameter(other, otherName)
        }
    }

    override fun create(input: ComponentContainer): Any? {
        // Casts to a nullable type, so a null from the registrar is returned as null instead of
        // failing the cast.
        return ExecutorsRegistrar.BLOCKING_EXECUTOR.get() as ScheduledExecutorService?
    }

    // Only casts the listener; it has no other effect.
    override fun invoke(listener: Any) {
        // A listener of another type throws ClassCastException here.
        listener as AnalyticsListener
    }
}
