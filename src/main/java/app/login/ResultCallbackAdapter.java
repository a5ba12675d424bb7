package app.login;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a callback that yields a Job and discards the result, exposing it as a Unit callback.
 */
public final class ResultCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Job> $resultCallback;
    public ResultCallbackAdapter(final Function0<? extends Job> function0) {
        super(0);
        // Unchecked cast; safe to read only as a producer of Job.
        this.$resultCallback = (Function0<Job>) function0;
    }
    @Override
    public final Unit invoke() {
        this.$resultCallback.invoke();
        return Unit.INSTANCE;
    }
}
