/*
 * A shared stateless instance whose handle forwards the indoor building to DefaultImpls.handle;
 * MapCallbackState uses it as its initial handler.
 */
package app.bridge.sync;

public final class NoOpListener implements BasePhotoActionViewModel {

  public static final NoOpListener instance = new NoOpListener();

  @Override
  public final void handle(com.google.android.gms.maps.model.IndoorBuilding value) {
    BasePhotoActionViewModel.DefaultImpls.handle(value);
  }
}
