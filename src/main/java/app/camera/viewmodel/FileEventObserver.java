/*
 * FileObserver on a single File that hands each event code, boxed as an Integer, and its path to a
 * ThumbnailObserverAction.
 */
package app.camera.viewmodel;

import android.os.FileObserver;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileEventObserver extends FileObserver {

    public final Function2<Integer, String, Unit> listener;

    public FileEventObserver(ThumbnailObserverAction thumbnailObserverAction, File file) {
        super(file);
        this.listener = thumbnailObserverAction;
    }

    @Override
    public final void onEvent(int event, String path) {
        // Android can report a null path; such events are dropped before the listener.
        if (path == null) {
            return;
        }
        this.listener.invoke(Integer.valueOf(event), path);
    }
}
