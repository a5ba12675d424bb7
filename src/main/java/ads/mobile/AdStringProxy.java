/*
 * Fetches two strings over the constructor's IBinder, using code 1 for the first value and code 2
 * for the second.
 */
package ads.mobile;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbad;

public final class AdStringProxy extends zzbad implements SectionTitleLambda {

  public AdStringProxy(IBinder iBinder, String descriptor) {
    super(iBinder, descriptor);
  }

  @Override
  public String getFirstValue() throws RemoteException {
    Parcel reply = zzdb(1, zza());
    String readString = reply.readString();
    // The reply parcel is recycled once its string is read, so it must not be touched afterwards.
    reply.recycle();
    return readString;
  }

  @Override
  public String getSecondValue() throws RemoteException {
    Parcel reply = zzdb(2, zza());
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }
}
