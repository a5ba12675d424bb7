/*
 * Binder interface exposing one callback, onAdEvent, which can throw RemoteException.
 */
package ads.mobile;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {
  public abstract void onAdEvent() throws RemoteException;
}
