/*
 * shouldReceive always answers true, while onPaidEvent discards each zzs it receives.
 */
package ads.mobile;

import com.google.android.gms.ads.internal.client.zzs;

public final class PaidEventListenerStub extends PaidEventListenerBase {

  public PaidEventListenerStub() {
    super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
  }

  @Override
  public boolean shouldReceive() {
    return true;
  }

  @Override
  public void onPaidEvent(zzs zzs) {}

}
