package unnamed

import androidx.sqlite.driver.bundled.BundledSQLiteConnectionKt
import androidx.sqlite.driver.bundled.BundledSQLiteDriverKt

// Both variants start out with an empty map.
class ConnectionRegistry(@Suppress("UNUSED_PARAMETER") variant: Byte) : Connection2 {

    // Holds either name/value pairs applied to new connections or key/token pairs.
    @JvmField
    val entries = LinkedHashMap<Any, Any?>()

    override fun isAllowed(): Boolean {
        return false
    }

    /**
     * Keys must all be EntryKey, or the cast throws. Matches are copied first so the map is not
     * changed while it is being filtered.
     */
    fun removeByOwner(owner: String): List<EntryToken> {
        val removed = entries.filterKeys { (it as EntryKey).owner == owner }.toMap()
        removed.keys.forEach { entries.remove(it) }
        @Suppress("UNCHECKED_CAST")
        return removed.values.toList() as List<EntryToken>
    }


    fun removeEntry(key: EntryKey): EntryToken? = entries.remove(key) as EntryToken?

    fun getOrCreate(key: EntryKey): EntryToken {
        return entries.getOrPut(key) { EntryToken(key) } as EntryToken
    }

    /**
     * Opens a native connection and applies every entry in insertion order. On any failure the
     * connection is closed before rethrowing, so no handle is left open.
     */
    fun openConnection(flags: Int, fileName: String): BundledConnection {
        // Reading this makes sure the loader's static initialization has run before the native open.
        @Suppress("UNUSED_VARIABLE")
        val loaded = NativeLibrary.loaded
        val bundledConnection = BundledConnection(BundledSQLiteDriverKt.a(flags, fileName))
        try {
            // Apply every registered name/value pair to the freshly opened connection.
            entries.forEach { (name, value) ->
                if (bundledConnection.isClosed) {
                    ArrayUtils2.throwError(21, "connection is closed")
                }
                // Here keys must be String and values String or null. Any other type throws, which
                // closes the connection.
                BundledSQLiteConnectionKt.c(bundledConnection.rawConnection, name as String, value as String?)
            }

            return bundledConnection
        } catch (throwable: Throwable) {
            bundledConnection.close()
            throw throwable
        }
    }

    override fun openDatabase(name: String): SqlConnection {
        return openConnection(6, name)
    }
}
