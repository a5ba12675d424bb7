/*
 * Adapts a SetOptions to CameraScaffold by forwarding spec, listener and position to the wrapped
 * object, while always reporting zero flags.
 */
package app.render2;

import camera.CameraScaffold;

import capture.SetOptions;
import capture.SourceSpec;

import feed.Feed;

import androidx.annotation.NonNull;

public final class SourceWrapper implements CameraScaffold {
    public final SetOptions delegate;

    public SourceWrapper(@NonNull SetOptions wrapped) {
        delegate = wrapped;
    }

    @NonNull
    public final SetOptions getDelegate() { return delegate; }

    @Override
    @NonNull
    public final SourceSpec getSpec() { return delegate.getSpec(); }

    @Override
    public final void setListener(@NonNull Feed.Listener listener) { delegate.setListener(listener); }

    @Override
    public final long getPosition() { return delegate.getPosition(); }

    /**
     * Fixed at 0 and never read from the delegate.
     */
    @Override
    public final int getFlags() { return 0; }
}
