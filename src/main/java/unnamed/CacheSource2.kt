package unnamed

import android.content.Context
import java.io.File

/**
 * A disk cache of one kind of value: one file per key under the app's cache folder `name`,
 * written with [serialize] and read back with [deserialize] while younger than `maxAge` ms
 * (TypedDiskCache, PurchaseCache, BrowserDataParcelSerializer).
 */
abstract class CacheSource2(context: Context, name: String, private val maxAge: Long) {

    private val folder = File(context.cacheDir, name)

    abstract fun serialize(value: Any): ByteArray

    abstract fun deserialize(byte: ByteArray): Any?

    fun getFile(key: String): File = File(folder, key)

    /** The stored value, or null when missing, older than maxAge or unreadable. */
    fun get(key: String): Any? {
        val file = getFile(key)
        if (!file.exists()) return null
        if (System.currentTimeMillis() - file.lastModified() > maxAge) {
            file.delete()
            return null
        }
        return try {
            deserialize(file.readBytes())
        } catch (e: Exception) {
            null
        }
    }

    fun store(value: Any, key: String) {
        folder.mkdirs()
        getFile(key).writeBytes(serialize(value))
    }
}
