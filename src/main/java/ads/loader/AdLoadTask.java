/*
 * Runnable that performs one ad load when run, so AdLoader.load can hand the work to
 * AdExecutors.background; like AdLoader's direct path, it always uses AdType.BANNER and a null ad
 * unit id, and passes null data when request is null.
 */
package ads.loader;

import ads.request.AdType;
import ads.request.LoadRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbvx;

public final class AdLoadTask implements Runnable {

  public final Context context;
  public final AdType adFormat;
  public final LoadRequest request;
  public final String adUnitId;
  public final AdLoadCallback callback;

  public AdLoadTask(
      Context context,
      LoadRequest request,
      AdLoadCallback callback) {
    this.context = context;
    this.adFormat =
        AdType.BANNER;
    this.request = request;
    this.adUnitId = null;
    this.callback = callback;
  }

  @Override
  public final void run() {
    new zzbvx(
            context,
            adFormat,
            request == null ? null : request.data,
            adUnitId)
        .zzb(callback);
  }
}
