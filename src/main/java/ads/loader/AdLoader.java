package ads.loader;

import ads.mobile.AdConfig;
import ads.mobile.AdDelegate;
import ads.request.AdType;
import ads.request.LoadRequest;
import ads.util.AdExecutors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbgi;
import com.google.android.gms.internal.ads.zzbvx;

/** A class for loading ads. */
public final class AdLoader {

  public final AdDelegate delegate;

  public AdLoader(AdDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Load an ad.
   *
   * @param context Context
   * @param request the ad request, may be null
   * @param callback AdLoadCallback
   */
  public static void load(
      @NonNull android.content.Context context,
      LoadRequest request,
      @NonNull AdLoadCallback callback) {
    AdType adFormat = AdType.BANNER;
    // Runs before any flag is read, so the flag lookups below see state set up from this context.
    zzbep.zza(context);
    // When both flags are enabled, the load runs on the background executor instead.
    if (((Boolean) zzbgi.zzk.zze()).booleanValue()) {
      zzbeg flag = zzbep.zzlg;
      if (((Boolean) AdConfig.instance.flags.zza(flag)).booleanValue()) {
        // Hands off to AdLoadTask, which builds the same banner request with a null ad unit id, so
        // both paths load alike.
        AdExecutors.background.execute(new AdLoadTask(context, request, callback));
        return;
      }
    }
    // A null request passes null data through rather than failing here.
    new zzbvx(
            context, adFormat, request == null ? null : request.data, null)
        .zzb(callback);
  }

}
