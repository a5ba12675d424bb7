// Stand-in for Firebase Storage (not served here): an object by path. Uploads write the file (and
// the metadata's content type and cache control beside it, in <name>.metadata); the download URL
// is the file's file:// URI.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "storage-io");
        t.setDaemon(true);
        return t;
    });

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    private File file() {
        return new File(storage.root, path);
    }

    /**
     * Returns a plain task of the given metadata, where Firebase Storage returns an UploadTask
     * whose result is a TaskSnapshot.
     */
    public Task<StorageMetadata> putBytes(byte[] bytes, StorageMetadata metadata) {
        return Tasks.call(IO, () -> write(bytes, metadata));
    }

    public Task<StorageMetadata> putFile(Uri uri, StorageMetadata metadata) {
        return Tasks.call(IO, () -> {
            try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("Cannot read " + uri);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return write(out.toByteArray(), metadata);
            }
        });
    }

    private StorageMetadata write(byte[] bytes, StorageMetadata metadata) throws IOException {
        File f = file();
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, f.getName() + ".metadata"))) {
            out.write(("contentType=" + metadata.contentType + "\ncacheControl=" + metadata.cacheControl + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return metadata;
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.call(IO, () -> {
            File f = file();
            // A missing object fails with a plain FirebaseException here; Firebase Storage fails
            // with a StorageException whose code is ERROR_OBJECT_NOT_FOUND.
            if (!f.isFile()) throw new FirebaseException("Object does not exist at location: " + path);
            return Uri.fromFile(f);
        });
    }
}
