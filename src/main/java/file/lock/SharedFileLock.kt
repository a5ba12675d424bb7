/*
 * Combines a per-path thread lock with an optional OS file lock. Every instance whose lock file
 * has the same absolute path gets the same ReentrantLock from a synchronized static map. lock
 * takes that lock first and, when shared is true, then blocks on an exclusive lock over the file.
 * unlock closes the channel, which releases the file lock, before freeing the thread lock.
 */
package file.lock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock


/**
 * Lock shared by all instances using the same lock file, optionally backed by
 * an exclusive file lock so that other processes are excluded too.
 */
internal class SharedFileLock(
    name: String,
    lockDir: File,
    private val multiProcess: Boolean,
) {
    private val lockFile = File(lockDir, "$name.lck")
    private val threadLock: Lock = threadLock(lockFile)
    private var channel: FileChannel? = null

    fun lock(shared: Boolean = multiProcess) {
        threadLock.lock()
        if (shared) {
            try {
                lockFile.parentFile?.mkdirs()
                val lockChannel = FileOutputStream(lockFile).channel
                lockChannel.lock()
                channel = lockChannel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (_: IOException) {
        }
        threadLock.unlock()
    }

    private companion object {
        private val lockMap = HashMap<String, Lock>()
        fun threadLock(file: File): Lock {
            val key = file.absolutePath
            synchronized(lockMap) {
                return lockMap.getOrPut(key) { ReentrantLock() }
            }
        }
    }
}
