/*
 * Runnable that picks its action by kind, so one class can post either of two actions as a task.
 * Kind 0 invokes a stored Function0, and any other kind passes the stored target to AFd1fSDK.d.
 */
package app.maps.clustering;

import com.appsflyer.internal.AFd1fSDK;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 runs a Function0; any other kind hands the target to AppsFlyer.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Function0) this.target).invoke();
                break;
            default:
                AFd1fSDK.d((AFd1fSDK) this.target);
                break;
        }
    }
}
