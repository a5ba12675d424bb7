/*
 * Collects measurement settings from a context, an optional zzdo and a session id. The application
 * context is kept in place of the given one, and both must be non-null or Preconditions throws.
 * When a zzdo is given, it fills the app and instance ids, name, collection flag, creation time
 * and Firebase instance id. Without it, those fields stay null, zero or true.
 */
package app.analytics;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdo;

public final class MeasurementSettings {
    public String appId;
    public String appInstanceId;
    public final Context appContext;
    public Boolean defaultCollectionEnabled;
    public final Long sessionId;
    public long creationTime;
    public String appName;
    public String firebaseInstanceId;
    public zzdo remoteSettings;
    /**
     * Defaults to true and changes only when remote settings supply a value.
     */
    public boolean collectionEnabled = true;

    public MeasurementSettings(Context context, zzdo remoteSettings, Long sessionId) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionId = sessionId;
        if (remoteSettings != null) {
            this.remoteSettings = remoteSettings;
            this.appId = remoteSettings.zzf;
            this.appName = remoteSettings.zze;
            this.appInstanceId = remoteSettings.zzd;
            this.collectionEnabled = remoteSettings.zzc;
            this.creationTime = remoteSettings.zzb;
            this.firebaseInstanceId = remoteSettings.zzh;
            BaseBundle baseBundle = remoteSettings.zzg;
            // defaultCollectionEnabled stays null when there is no bundle; when there is one, a
            // missing key reads as true.
            if (baseBundle != null) {
                this.defaultCollectionEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
