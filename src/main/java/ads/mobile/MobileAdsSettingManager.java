/*
 * Binder interface for global ad settings and tools: volume and mute state, app and user ids,
 * plugin name and data, listeners for app events, rewards and the ad inspector closing, the debug
 * menu and ad inspector, initialization, and queries for version and adapters.
 * MobileAdsSettingManagerStub decodes incoming calls to these methods by numeric code, so a new
 * method is reachable remotely only once that switch gives it a code.
 */
package ads.mobile;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbrf;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
  public abstract void openDebugMenu() throws RemoteException;

  public abstract void setPluginData(String key, IObjectWrapper wrapper) throws RemoteException;

  public abstract void setAdInspectorClosedListener(AdInspectorClosedListener listener) throws RemoteException;

  public abstract void openAdInspector(IObjectWrapper wrapper, String value) throws RemoteException;

  public abstract void setAppEventListener(zzbrf listener) throws RemoteException;

  public abstract void setVolumeEnabled(boolean enabled) throws RemoteException;

  public abstract void setVolume(float volume) throws RemoteException;

  public abstract void setAppId(String appId) throws RemoteException;

  public abstract void setRewardListener(zzbnu zzbnu) throws RemoteException;

  public abstract void setUserId(String userId) throws RemoteException;

  public abstract void setAdSize(zzff zzff) throws RemoteException;

  public abstract void initialize() throws RemoteException;

  /**
   * Sent to remote callers as an int, 1 for true and 0 for false.
   */
  public abstract boolean isMuted() throws RemoteException;

  public abstract void setMuted(boolean muted) throws RemoteException;

  public abstract void setPluginName(String pluginName) throws RemoteException;

  public abstract float getVolume() throws RemoteException;

  public abstract String getVersion() throws RemoteException;

  /**
   * Raw List; the stub writes it with writeTypedList, so every element must be Parcelable.
   */
  public abstract List getAdapters() throws RemoteException;
}
