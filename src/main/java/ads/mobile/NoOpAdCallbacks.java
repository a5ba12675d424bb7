/*
 * Every overridden callback in this class has an empty body, so each call is accepted and ignored
 * whatever its arguments, including null.
 */
package ads.mobile;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbhs;
import com.google.android.gms.internal.ads.zzbhy;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Callbacks that do nothing; {@link #zzb} returns null. */
public final class NoOpAdCallbacks extends zzbhy {
  @Override
  public void zze(IObjectWrapper iObjectWrapper, int i) {}

  @Override
  public void zzdx(zzbhs zzbhs) {}

  /**
   * Synchronized though empty, so concurrent calls to it still serialize on this instance.
   */
  @Override
  public synchronized void zzdy(IObjectWrapper iObjectWrapper) {}

  /**
   * Declares RemoteException but never throws it.
   */
  @Override
  public void zzdz(IObjectWrapper iObjectWrapper) throws RemoteException {}

  @Override
  public void zzc() throws RemoteException {}

  @Override
  public void zzd(IObjectWrapper iObjectWrapper) {}

  @Override
  public void zzdv(String str, IObjectWrapper iObjectWrapper) throws RemoteException {}

  @Override
  public IObjectWrapper zzb(String str) throws RemoteException {
    return null;
  }

  @Override
  public void zzdw(IObjectWrapper iObjectWrapper) {}
}
