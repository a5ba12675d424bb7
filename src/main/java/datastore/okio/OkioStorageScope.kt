/*
 * Reads one value from a file through an Okio serializer. Each read opens and closes the file
 * itself. The closed flag, shared with subclasses, gates every read.
 */
package datastore.okio

import androidx.datastore.core.ReadScope
import androidx.datastore.core.okio.OkioSerializer
import okio.FileNotFoundException
import okio.FileSystem
import okio.Path
import okio.buffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [ReadScope] over one file: reads the serialized value, or the serializer's default when the file
 * does not exist yet. Closing it makes later reads and writes fail.
 */
internal open class OkioStorageScope<T>(
    protected val fileSystem: FileSystem,
    protected val path: Path,
    protected val serializer: OkioSerializer<T>
) : ReadScope<T> {

    protected val closed = AtomicBoolean(false)

    override suspend fun readData(): T {
        // After close, this throws IllegalStateException.
        check(!closed.get()) {
            "This scope has already been closed."
        }
        return try {
            fileSystem.source(path).buffer().use { serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // A missing file means there is no data yet; if the file does exist, the failure had
            // another cause and is rethrown.
            if (fileSystem.exists(path)) throw e
            serializer.defaultValue
        }
    }

    override fun close() {
        // Only sets the flag, because no file is held open between reads.
        closed.set(true)
    }
}
