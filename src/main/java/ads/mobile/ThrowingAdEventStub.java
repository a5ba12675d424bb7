package ads.mobile;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbae;

/** Stub for {@link AdEventListener} whose event callback always fails with a null throw. */
public final class ThrowingAdEventStub extends zzbae implements AdEventListener {
  public ThrowingAdEventStub(String descriptor) {
    super(descriptor);
  }

  /**
   * Code 1 calls onAdEvent, which always throws NullPointerException, so the handler never returns
   * true.
   */
  @Override
  public boolean zzdF(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      onAdEvent();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onAdEvent() {
    // throw null raises a NullPointerException.
    throw null;
  }
}
