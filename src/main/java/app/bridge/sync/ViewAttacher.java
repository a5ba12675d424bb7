/*
 * attach takes a view and returns a handle for it, and ReleasableHandle makes close equivalent to
 * release through ReleaseHelper.
 */
package app.bridge.sync;

import java.io.Closeable;

public interface ViewAttacher {

  ViewHandle attach(android.view.View item);

  interface ReleasableHandle extends Closeable {

    void release();

    // Default close behaviour: releases the handle.
    final class ReleaseHelper {
      public static void releaseHandle(ReleasableHandle handle) {
        handle.release();
      }
    }
  }
}
