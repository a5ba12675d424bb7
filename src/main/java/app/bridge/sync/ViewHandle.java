/*
 * Removes its view from the container on release. close routes through ReleaseHelper to release,
 * so closing the handle also detaches the view.
 */
package app.bridge.sync;

public final class ViewHandle implements ViewAttacher.ReleasableHandle {

  public final MapViewContainer container;

  public final android.view.View handle;

  public ViewHandle(MapViewContainer container, android.view.View view) {
    this.container = container;
    this.handle = view;
  }

  @Override
  public final void release() {
    this.container.removeView(this.handle);
  }

  @Override
  public final void close() {
    ViewAttacher.ReleasableHandle.ReleaseHelper.releaseHandle(this);
  }
}
