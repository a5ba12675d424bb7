/*
 * Wraps a RemoteConfigHandler, built from owner and packageName at call time, in a zzm labelled
 * "internal.remoteConfig".
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzm;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public ScriptHost owner;
    public String packageName;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScriptHost owner = this.owner;
        String packageName = this.packageName;
        return new zzm("internal.remoteConfig", new RemoteConfigHandler(owner, packageName));
    }
}
