/*
 * Builds an interstitial ad manager from a context, ad size, ad unit id and binder, through an
 * AdManagerCreator remotely, through manager.creator locally, or by the fallback, which checks the
 * context under the label "interstitial" and returns ProviderResult(0).
 */
package ads.mobile;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbrf;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class InterstitialAdProvider extends ComposeCallsTwo {

  /**
   * Held as zzbrf, and the constructor's zzbrb argument is assigned to it directly.
   */
  public final zzbrf binder;
  public final String adUnitId;
  public final zzq adSize;
  public final Context context;
  public final MapItemStyle manager;

  public InterstitialAdProvider(
          MapItemStyle manager,
          Context context,
          zzq adSize,
          String adUnitId,
          zzbrb binder) {
    this.context = context;
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    this.binder = binder;
    this.manager = manager;
  }

  @Override
  public Object createFallback() {
    MapItemStyle.checkContext(context, "interstitial");
    return new ProviderResult(0);
  }

  @Override
  public Object createRemote(AdManagerCreator providerCreator) throws RemoteException {
    ObjectWrapper<Context> wrappedContext = new ObjectWrapper<>(context);
    return providerCreator.createInterstitialAdManager(
            wrappedContext, adSize, adUnitId, binder, 241806000);
  }

  @Override
  public Object createLocal() throws RemoteException {
    // Passes 2 here, where the banner, search and app-open providers pass 1, 3 and 4 to the same
    // manager.creator.create.
    return manager.creator.create(context, adSize, adUnitId, binder, 2);
  }
}
