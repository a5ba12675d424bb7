package ads.loader;

import androidx.annotation.NonNull;

/**
 * A class that manages callbacks from AdLoader.
 */
public abstract class AdLoadCallback {

  /**
   * Called when an ad is successfully loaded.
   *
   * @param ad An object that contains a loaded ad.
   */
  public void onSuccess(@NonNull AdLoader ad) {
    // Do nothing.
  }

  /**
   * Called when an ad fails to load.
   *
   * @param error An error message that indicates the error cause.
   */
  public void onFailure(@NonNull String error) {
    // Do nothing.
  }
}
