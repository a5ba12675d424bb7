/*
 * FileObserver built from a directory path string that passes each event with a non-null path to a
 * ThumbnailObserverAction.
 */
package app.camera.viewmodel;

import android.os.FileObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathEventObserver extends FileObserver {

    public final Function2<Integer, String, Unit> listener;

    public PathEventObserver(String directory, ThumbnailObserverAction thumbnailObserverAction) {
        super(directory);
        this.listener = thumbnailObserverAction;
    }

    @Override
    public final void onEvent(int event, String path) {
        // FileObserver can report a null path; such events never reach the listener.
        if (path == null) {
            return;
        }
        this.listener.invoke(Integer.valueOf(event), path);
    }
}
