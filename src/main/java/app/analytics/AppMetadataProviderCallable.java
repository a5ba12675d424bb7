/*
 * Wraps a new AppMetadataMapCallable, given this callable's owner and package name, in a zzx
 * labelled "internal.appMetadata". This call itself does not build the metadata map.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzx;

import java.util.concurrent.Callable;

public final class AppMetadataProviderCallable implements Callable {
    public ScriptHost owner;
    public String packageName;

    @Override
    public final Object call() {
        ScriptHost owner = this.owner;
        String packageName = this.packageName;
        AppMetadataMapCallable appMetadataMapCallable = new AppMetadataMapCallable();
        appMetadataMapCallable.owner = owner;
        appMetadataMapCallable.packageName = packageName;
        return new zzx("internal.appMetadata", appMetadataMapCallable);
    }
}
