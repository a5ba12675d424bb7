/*
 * Builds an app-open ad manager from a context, ad size, ad unit id and binder through three
 * ComposeCallsTwo overrides: createRemote asks an AdManagerCreator, createLocal calls
 * manager.creator directly, and createFallback runs MapItemStyle.checkContext with the label
 * "app_open" and returns ProviderResult(0).
 */
package ads.mobile;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbrf;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AppOpenAdProvider extends ComposeCallsTwo {

  /**
   * Stored as zzbrf though the constructor takes a zzbrb.
   */
  public final zzbrf binder;
  public final String adUnitId;
  public final zzq adSize;
  public final Context context;
  public final MapItemStyle manager;

  public AppOpenAdProvider(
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
    MapItemStyle.checkContext(context, "app_open");
    return new ProviderResult(0);
  }

  @Override
  public Object createRemote(AdManagerCreator providerCreator) throws RemoteException {
    ObjectWrapper<Context> wrappedContext = new ObjectWrapper<>(context);
    return providerCreator.createAppOpenAdManager(
            wrappedContext, adSize, adUnitId, binder, 241806000);
  }

  @Override
  public Object createLocal() throws RemoteException {
    // Passes 4 here, while the banner, interstitial and search providers pass 1, 2 and 3 to the
    // same creator.
    return manager.creator.create(context, adSize, adUnitId, binder, 4);
  }
}
