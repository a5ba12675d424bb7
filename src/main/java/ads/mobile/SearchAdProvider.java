/*
 * Builds a search ad manager from a context, ad size and ad unit id, with no binder, through three
 * ComposeCallsTwo overrides: createRemote asks an AdManagerCreator, createLocal calls
 * manager.creator, and createFallback checks the context under the label "search" and returns
 * ProviderResult(0).
 */
package ads.mobile;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SearchAdProvider extends ComposeCallsTwo {

  public final String adUnitId;
  public final zzq adSize;
  public final Context context;
  public final MapItemStyle manager;

  public SearchAdProvider(MapItemStyle manager, Context context, zzq adSize, String adUnitId) {
    this.context = context;
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    this.manager = manager;
  }

  @Override
  public Object createFallback() {
    MapItemStyle.checkContext(context, "search");
    return new ProviderResult(0);
  }

  @Override
  public Object createRemote(AdManagerCreator providerCreator) throws RemoteException {
    ObjectWrapper<Context> wrappedContext = new ObjectWrapper<>(context);
    return providerCreator.createSearchAdManager(wrappedContext, adSize, adUnitId, 241806000);
  }

  @Override
  public Object createLocal() throws RemoteException {
    // null fills the binder slot the other providers use, and 3 is the integer this provider
    // passes.
    return manager.creator.create(context, adSize, adUnitId, null, 3);
  }
}
