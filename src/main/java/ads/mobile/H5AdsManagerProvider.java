/*
 * Creates an H5 ads manager three ways: createRemote asks an AdManagerCreator, createLocal loads a
 * named creator class through ModuleLoader and calls it directly, and createFallback returns a new
 * zzbmy. Both non-fallback paths wrap the context in ObjectWrapper and the AdListener in a fresh
 * zzbml before passing them on with the binder and 241806000.
 */
package ads.mobile;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzbmu;
import com.google.android.gms.internal.ads.zzbmy;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbrf;

import com.google.android.gms.dynamic.ObjectWrapper;
import handler.AdListener;
import loader.ModuleLoader;

public final class H5AdsManagerProvider extends ComposeCallsTwo {

  public final zzbrf binder;
  /**
   * Never handed on as is; each create path wraps it in a new zzbml.
   */
  public final AdListener adEventListener;
  public final Context context;

  public H5AdsManagerProvider(Context context, zzbrb binder, AdListener adEventListener) {
    this.context = context;
    this.binder = binder;
    this.adEventListener = adEventListener;
  }

  @NonNull
  @Override
  public Object createFallback() {
    return new zzbmy();
  }

  @Override
  public Object createRemote(AdManagerCreator providerCreator) throws RemoteException {
    ObjectWrapper<Context> wrappedContext = new ObjectWrapper<>(context);
    zzbml eventHandler = new zzbml(adEventListener);
    return providerCreator.createH5AdsManager(wrappedContext, binder, 241806000, eventHandler);
  }

  @Override
  public Object createLocal() throws RemoteException {
    ObjectWrapper<Context> wrappedContext = new ObjectWrapper<>(context);
    // Load and call failures both yield null.
    zzbmu asInterface;
    try {
      // A failure to load the class or convert it to zzbmu returns before any call is made.
      asInterface =
          zzbmt.zzb(
              ModuleLoader.forContext(context)
                  .loadClass("com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl"));
    } catch (Exception e) {
      return null;
    }
    try {
      return asInterface.zze(
          wrappedContext, binder, 241806000, new zzbml(adEventListener));
    } catch (RemoteException | NullPointerException e) {
      return null;
    }
  }
}
