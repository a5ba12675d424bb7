/*
 * Wraps the owner's current configState in a new zzr each time it is called; owner must be set
 * first.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzr;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public ScriptHost owner;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScriptHost owner = this.owner;
        return new zzr(owner.configState);
    }
}
