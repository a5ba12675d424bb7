/*
 * Builds a map of metadata for one package. The platform, the package name and a fixed version
 * number are always present. The app's version fields are added only when the owner's store has a
 * record for that package. owner must be set before call, or owner.getStore() throws a
 * NullPointerException.
 */
package app.analytics;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AppMetadataMapCallable implements Callable {
    public ScriptHost owner;
    public String packageName;

    @Override
    public final Object call() {
        ScriptHost owner = this.owner;
        AppStore metadata = owner.getStore();
        String packageName = this.packageName;
        AppRecord app = metadata.findApp(packageName);
        HashMap hashMap = new HashMap();
        hashMap.put("platform", "android");
        hashMap.put("package_name", packageName);
        hashMap.put("gmp_version", 97001L);
        // An unknown package yields only the three fixed entries.
        if (app != null) {
            String appVersion = app.getAppVersion();
            // A null version string is left out rather than stored as a null value.
            if (appVersion != null) {
                hashMap.put("app_version", appVersion);
            }
            hashMap.put("app_version_int", app.getAppVersionInt());
            hashMap.put("dynamite_version", app.getDynamiteVersion());
        }
        return hashMap;
    }
}
