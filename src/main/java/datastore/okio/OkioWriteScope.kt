/*
 * Serializes one value into a file through Okio: the serializer writes into a buffered sink opened
 * on a read-write handle, and nested use blocks close both even if it throws.
 */
package datastore.okio

import androidx.datastore.core.WriteScope
import androidx.datastore.core.okio.OkioSerializer
import okio.FileSystem
import okio.Path
import okio.buffer

/** [WriteScope] that writes the serialized value through a read-write handle on the file. */
internal class OkioWriteScope<T : Any>(
    fileSystem: FileSystem,
    path: Path,
    serializer: OkioSerializer<T>
) : OkioStorageScope<T>(fileSystem, path, serializer),
    WriteScope<T> {

    override suspend fun writeData(value: T) {
        // Throws IllegalStateException once the inherited closed flag is set, before the file is
        // opened.
        check(!closed.get()) {
            "This scope has already been closed."
        }

        val fileHandle = fileSystem.openReadWrite(path)
        fileHandle.use { handle ->
            handle.sink().buffer().use { bufferedSink ->
                serializer.writeTo(value, bufferedSink)
                handle.flush()
            }
        }
    }
}
