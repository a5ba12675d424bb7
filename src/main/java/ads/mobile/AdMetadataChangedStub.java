/*
 * Receives incoming binder calls and, for code 1 only, tells the wrapped AdMetadataListener that
 * ad metadata changed; any other code is declined by returning false without touching the reply.
 */
package ads.mobile;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbae;

import metadata.AdMetadataListener;

/** Server-side representation on IOnAdMetadataChangedListener. */
public final class AdMetadataChangedStub extends zzbae implements AdMetadataChangedListener {

  /**
   * May be null, in which case onMetadataChanged does nothing and the call still succeeds.
   */
  public final AdMetadataListener listener;

  public AdMetadataChangedStub(AdMetadataListener listener) {
    super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    this.listener = listener;
  }

  @Override
  public boolean zzdF(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
    if (code != 1) {
      return false;
    }
    onMetadataChanged();
    // Written only after the listener returns, so no success marker is written if the listener
    // throws.
    reply.writeNoException();
    return true;
  }

  @Override
  public void onMetadataChanged() throws RemoteException {
    if (listener != null) {
      listener.onAdMetadataChanged();
    }
  }
}
