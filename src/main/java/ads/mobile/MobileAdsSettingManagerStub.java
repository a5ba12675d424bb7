/*
 * Receives binder calls for MobileAdsSettingManager and routes each code from 1 to 18 to one
 * abstract method, which subclasses implement. For each code it reads the arguments from the
 * request parcel in a fixed order, calls zzbaf.zzc on that parcel, invokes the method, then writes
 * a no-exception marker followed by any return value. Because zzdF is final, subclasses cannot
 * change this mapping. Codes outside 1 to 18 return false and leave reply untouched.
 */
package ads.mobile;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzbaf;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbre;
import com.google.android.gms.internal.ads.zzbrf;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** Base stub class for MobileAdsSettingManager implementations. */
public abstract class MobileAdsSettingManagerStub extends zzbae
    implements MobileAdsSettingManager {
  public MobileAdsSettingManagerStub() {
    super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final boolean zzdF(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        this.openDebugMenu();
        reply.writeNoException();
        break;
      case 2:
        // Arguments are read before the method runs, in exactly the order the caller wrote them;
        // reading in any other order would misread every later value.
        float newVolume = parcel.readFloat();
        zzbaf.zzc(parcel);
        this.setVolume(newVolume);
        reply.writeNoException();
        break;
      case 3:
        String appId = parcel.readString();
        zzbaf.zzc(parcel);
        this.setAppId(appId);
        reply.writeNoException();
        break;
      case 4:
        boolean enabled = zzbaf.zzg(parcel);
        zzbaf.zzc(parcel);
        this.setVolumeEnabled(enabled);
        reply.writeNoException();
        break;
      case 5:
        // Here the wrapper binder comes before the string, while case 6 reads the string first.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        String inspectorValue = parcel.readString();
        zzbaf.zzc(parcel);
        this.openAdInspector(wrapper, inspectorValue);
        reply.writeNoException();
        break;
      case 6:
        String pluginKey = parcel.readString();
        IObjectWrapper dataWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzbaf.zzc(parcel);
        this.setPluginData(pluginKey, dataWrapper);
        reply.writeNoException();
        break;
      case 7:
        float volume = this.getVolume();
        // For getters the no-exception marker precedes the value, so a reader must consume the
        // marker before the float.
        reply.writeNoException();
        reply.writeFloat(volume);
        break;
      case 8:
        boolean isMuted = this.isMuted();
        reply.writeNoException();
        int flagValue = zzbaf.zza;
        // The boolean travels as an int, 1 for muted and 0 otherwise.
        reply.writeInt(isMuted ? 1 : 0);
        break;
      case 9:
        String version = this.getVersion();
        reply.writeNoException();
        reply.writeString(version);
        break;
      case 10:
        String pluginName = parcel.readString();
        zzbaf.zzc(parcel);
        this.setPluginName(pluginName);
        reply.writeNoException();
        break;
      case 11:
        // The listener arrives as a strong binder and is converted to its interface type before
        // the setter sees it.
        zzbrf eventListener = zzbre.zzf(parcel.readStrongBinder());
        zzbaf.zzc(parcel);
        this.setAppEventListener(eventListener);
        reply.writeNoException();
        break;
      case 12:
        zzbnu rewardListener = zzbnt.zzc(parcel.readStrongBinder());
        zzbaf.zzc(parcel);
        this.setRewardListener(rewardListener);
        reply.writeNoException();
        break;
      case 13:
        List adapters = this.getAdapters();
        reply.writeNoException();
        // writeTypedList also records the list length, and a null list is written as -1.
        reply.writeTypedList(adapters);
        break;
      case 14:
        zzff adSize = (zzff) zzbaf.zza(parcel, zzff.CREATOR);
        zzbaf.zzc(parcel);
        this.setAdSize(adSize);
        reply.writeNoException();
        break;
      case 15:
        this.initialize();
        reply.writeNoException();
        break;
      case 16:
        // A null binder leaves closedListener null, so the setter receives null.
        IBinder readStrongBinder = parcel.readStrongBinder();
        AdInspectorClosedListener closedListener = null;
        if (readStrongBinder != null) {
          // A listener in this process is used directly; otherwise a ColorValue proxy wraps the
          // remote binder under the same descriptor.
          IInterface queryLocalInterface =
              readStrongBinder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
          if (queryLocalInterface instanceof AdInspectorClosedListener) {
            closedListener = (AdInspectorClosedListener) queryLocalInterface;
          } else {
            closedListener =
                new ColorValue(
                    readStrongBinder,
                    "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
          }
        }
        zzbaf.zzc(parcel);
        this.setAdInspectorClosedListener(closedListener);
        reply.writeNoException();
        break;
      case 17:
        // Read with the same boolean decoder as case 4.
        boolean muted = zzbaf.zzg(parcel);
        zzbaf.zzc(parcel);
        this.setMuted(muted);
        reply.writeNoException();
        break;
      case 18:
        String userId = parcel.readString();
        zzbaf.zzc(parcel);
        this.setUserId(userId);
        reply.writeNoException();
        break;
      default:
        // Unrecognized codes return false without writing to reply.
        return false;
    }
    return true;
  }
}
