// Stand-in for Firebase Firestore (not served here): an in-memory document store for this process.
// Every read and write runs in order on one worker thread; tasks complete there, and snapshot
// listeners are told of each change on the main thread, as the real SDK does by default.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path → fields. Touched only on the worker thread; stored maps are never changed. */
    public final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Watch> watches = new ArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firestore-worker");
        t.setDaemon(true);
        return t;
    });

    /** Set up by ensureClientConfigured(); commits write batches. */
    public volatile FirestoreClient client;
    public final UserDataReader userDataReader = new UserDataReader();

    private FirebaseFirestore() {
    }

    /**
     * Needs no FirebaseApp here; the real getInstance() throws IllegalStateException when the
     * default app is not initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** All documents of every collection with this id, wherever it lies. */
    public Query collectionGroup(String collectionId) {
        if (collectionId.contains("/")) throw new IllegalArgumentException("Invalid collectionId '" + collectionId + "'. Collection IDs must not contain '/'.");
        return new Query(this, collectionId, true);
    }

    public synchronized void ensureClientConfigured() {
        if (client == null) client = new FirestoreClient(this);
    }

    public void validateReference(DocumentReference docRef) {
        if (docRef.firestore != this) throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
    }

    /** Runs an operation on the worker; after it, every listener is told what changed. */
    public <T> Task<T> run(Callable<T> operation) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        worker.execute(() -> {
            T result;
            try {
                result = operation.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            for (Watch w : new ArrayList<>(watches)) w.check();
            source.setResult(result);
        });
        return source.getTask();
    }

    ListenerRegistration watch(Watch w) {
        worker.execute(() -> {
            watches.add(w);
            w.check();
        });
        return () -> {
            w.removed = true;
            worker.execute(() -> watches.remove(w));
        };
    }

    /** A registered snapshot listener; check() runs on the worker and posts to the main thread. */
    abstract static class Watch {
        volatile boolean removed;
        boolean first = true;

        abstract void check();

        void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) r.run();
            });
        }
    }
}
