package app.viewmodel;

import B7.W_2;

import Id.a_2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadNotifier implements a_2 {
    public final HashSet listeners = new HashSet();

    public final void notifyListeners() {
        if (W_2.d == null) {
            W_2.d = Looper.getMainLooper().getThread();
        }
        // The main thread is cached on the first call. A call from any other thread throws before
        // any listener runs.
        if (Thread.currentThread() != W_2.d) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // HashSet order is unspecified, and changing the set during this loop can throw
        // ConcurrentModificationException.
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((Pd.a_2) iterator.next()).a();
        }
    }
}
