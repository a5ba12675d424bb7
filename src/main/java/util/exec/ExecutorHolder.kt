package util.exec

import com.google.firebase.concurrent.ExecutorsRegistrar
import ge.l_2
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Intrinsics
import n3.n_2
import v8.d_2
import v8.x_2

class ExecutorHolder : H9.c_2.c_3, n_2.a_2, d_2 {

    companion object {
        @JvmStatic
        fun concat(a: String?, b: String?, c: String?, d: String?): String {
            // Null arguments are concatenated as the text "null" rather than throwing.
            return a + b + c + d
        }

        // Checks the result, then that both values are non-null under the given names.
        @JvmStatic
        fun validate(result: Any?, value: String?, name: String?, other: String?, otherName: String?) {
            // The non-null checks run after l_2.b, so that call always happens even when value or
            // other is null.
            l_2.b(result)
            Intrinsics.checkNotNullParameter(value, name)
            Intrinsics.checkNotNullParameter(other, otherName)
        }
    }

    override fun d(input: x_2?): Any? {
        // Casts to a nullable type, so a null from the registrar is returned as null instead of
        // failing the cast.
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService?
    }

    // Only casts the listener; it has no other effect.
    override fun invoke(listener: Any?) {
        // A listener of another type throws ClassCastException here.
        listener as u3.b_2
    }
}
