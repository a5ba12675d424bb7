/*
 * Builds a banner ad manager from a context, ad size, ad unit id and binder, either remotely
 * through an AdManagerCreator, locally through manager.creator, or by the fallback, which checks
 * the context under the label "banner".
 */
package ads.mobile;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbrf;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BannerAdProvider extends ComposeCallsTwo {

  public final zzbrf binder;
  public final String adUnitId;
  public final zzq adSize;
  public final Context context;
  public final MapItemStyle manager;

  public BannerAdProvider(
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
    MapItemStyle.checkContext(context, "banner");
    return new ProviderResult(0);
  }

  @Override
  public Object createRemote(AdManagerCreator providerCreator) throws RemoteException {
    // The context goes in an ObjectWrapper, and 241806000 is the same integer that every
    // createRemote in this package passes.
    ObjectWrapper<Context> wrappedContext = new ObjectWrapper<>(context);
    return providerCreator.createBannerAdManager(
            wrappedContext, adSize, adUnitId, binder, 241806000);
  }

  @Override
  public Object createLocal() throws RemoteException {
    // Passes 1 here, against 2 for interstitial, 3 for search and 4 for app open.
    return manager.creator.create(context, adSize, adUnitId, binder, 1);
  }
}
