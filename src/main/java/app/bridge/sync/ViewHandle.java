package app.bridge.sync;

public final class ViewHandle implements ViewAttacher.ReleasableHandle {

  public final MapViewContainer container;

  public final o1.a_2 handle;

  public ViewHandle(MapViewContainer container, M9.g_2.a_2 view) {
    this.container = container;
    this.handle = view;
  }

  @Override
  public final void release() {
    this.container.removeView(this.handle);
  }

  @Override
  public final void close() {
    // close only calls release, so try-with-resources removes the view.
    ViewAttacher.ReleasableHandle.ReleaseHelper.releaseHandle(this);
  }
}
