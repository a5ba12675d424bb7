/*
 * Client-side binder proxy tagged with the IMobileAdsSettingManagerCreator descriptor; it declares
 * no methods of its own.
 */
package ads.mobile;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbad;

public final class MobileAdsSettingManagerCreatorProxy extends zzbad {
  public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
