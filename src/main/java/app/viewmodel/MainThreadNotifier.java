/*
 * Keeps cleared listeners for a retained lifecycle and calls each one's onCleared when
 * notifyListeners runs. Adding, removing and notifying all require the main thread.
 */
package app.viewmodel;

import dagger.hilt.android.internal.ThreadUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadNotifier implements ActivityRetainedLifecycle {
    /**
     * This is a HashSet, so adding the same listener twice keeps one entry, and the call order is
     * not fixed.
     */
    public final HashSet listeners = new HashSet();

    @Override
    public final void addOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        ThreadUtil.ensureMainThread();
        this.listeners.add(listener);
    }

    @Override
    public final void removeOnClearedListener(dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener) {
        ThreadUtil.ensureMainThread();
        this.listeners.remove(listener);
    }

    public final void notifyListeners() {
        // A call from any other thread than the main one throws before any listener runs.
        ThreadUtil.ensureMainThread();
        // Listeners stay registered after notification. A listener that adds or removes one while
        // this loop runs makes the iterator throw ConcurrentModificationException.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
        }
    }
}
