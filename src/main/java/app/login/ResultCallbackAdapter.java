package app.login;

import De.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ue.Lambda;

/**
 * Runs a callback that yields a z0_2 and discards the result, exposing it as a Unit callback.
 */
public final class ResultCallbackAdapter extends Lambda implements Function0<Unit> {
    public final Function0<z0_2> $resultCallback;
    public ResultCallbackAdapter(final Function0<? extends z0_2> function0) {
        super(0);
        // Unchecked cast; safe to read only as a producer of z0_2.
        this.$resultCallback = (Function0<z0_2>) function0;
    }
    @Override
    public final Unit invoke() {
        this.$resultCallback.invoke();
        return Unit.INSTANCE;
    }
}
