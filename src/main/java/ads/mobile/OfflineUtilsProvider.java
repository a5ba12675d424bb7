/*
 * Creates an offline-utilities object either through an AdManagerCreator or by loading a named
 * creator class with ModuleLoader and calling it directly, while createFallback offers no object
 * and returns null. Both real paths wrap the context in a fresh ObjectWrapper and pass it with the
 * binder and 241806000.
 */
package ads.mobile;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbrf;
import com.google.android.gms.internal.ads.zzbvb;
import com.google.android.gms.internal.ads.zzbvc;

import com.google.android.gms.dynamic.ObjectWrapper;
import loader.ModuleLoader;

public final class OfflineUtilsProvider extends ComposeCallsTwo {

  public final zzbrf binderProvider;
  public final Context context;

  public OfflineUtilsProvider(Context context, zzbrb binderProvider) {
    this.context = context;
    this.binderProvider = binderProvider;
  }

  @Override
  public Object createFallback() {
    return null;
  }

  @Override
  public Object createRemote(AdManagerCreator providerCreator) throws RemoteException {
    return providerCreator.createOfflineUtils(
        new ObjectWrapper<>(context),
        binderProvider,
        241806000);
  }

  @Override
  public Object createLocal() throws RemoteException {
    // Load and call failures both yield null.
    zzbvc asInterface;
    try {
      // Any exception while loading or converting the class ends here, before zze is called.
      asInterface =
          zzbvb.zzb(
              ModuleLoader.forContext(context)
                  .loadClass("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl"));
    } catch (Exception e) {
      return null;
    }
    try {
      return asInterface.zze(
          new ObjectWrapper<>(context),
          binderProvider,
          241806000);
    } catch (RemoteException | NullPointerException e) {
      return null;
    }
  }
}
