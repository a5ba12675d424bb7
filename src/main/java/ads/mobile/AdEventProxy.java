/*
 * Forwards onAdEvent over the constructor's IBinder with code 1, the code ThrowingAdEventStub maps
 * to onAdEvent.
 */
package ads.mobile;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbad;

public final class AdEventProxy extends zzbad implements AdEventListener {
  public AdEventProxy(IBinder iBinder, String descriptor) {
    super(iBinder, descriptor);
  }

  @Override
  public void onAdEvent() throws RemoteException {
    zzdc(1, zza());
  }
}
