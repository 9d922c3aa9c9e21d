package unnamed

/**
 * Encrypted persistence for app keys.
 */
internal class SecureStore(
    val store: ByteStore,
    val codec: CurrencyStateHolder,
) {
    /** Waits for the codec, then encrypts [bytes] and stores them under [key]. */
    suspend fun storeAndSend(key: String, bytes: ByteArray) {
        // The wait's result is ignored; decodePayload rechecks isUnlocked, so a timed-out wait
        // ends in a silent return.
        codec.awaitUnlocked(5000L)
        val record = decodePayload(key, bytes) ?: return
        try {
            // Send failures are logged, not rethrown to the caller.
            store.sendRequest(record)
        } catch (t: Throwable) {
            AppLogger.logError(t)
        }
    }

    /** Waits up to five seconds for the codec, then loads and decrypts the bytes for [key]. */
    suspend fun awaitLoad(key: String): ByteArray? {
        if (!codec.awaitUnlocked(5000L)) return null
        return loadBytes(key)
    }

    /** Waits up to [timeoutMs] for the codec, then loads and decrypts the bytes for [key]. */
    suspend fun pollForBytes(timeoutMs: Long, key: String): ByteArray? {
        if (!codec.awaitUnlocked(timeoutMs)) return null
        return loadBytes(key)
    }

    fun loadBytes(key: String): ByteArray? {
        val raw = store.requestAllChains(NETWORKS.appKey(key)) ?: return null
        return try {
            codec.decrypt(raw)
        } catch (t: Throwable) {
            AppLogger.logError(t)
            // Must match the "app_key:" prefix that decodePayload writes.
            val scopedKey = "app_key:$key"
            StorageOps.update(store.storage, false, true, KeyedAction(scopedKey, 15))
            null
        }
    }

    /** Encrypts [bytes] into a record for [key]; [bytes] is zeroed afterwards in every case. */
    fun decodePayload(key: String, bytes: ByteArray): CredentialRecord? {
        return try {
            if (!codec.isUnlocked()) return null
            val sealed = codec.encryptAndSeal(bytes)
            CredentialRecord(sealed, "app_key:$key")
        } catch (t: Throwable) {
            AppLogger.logError(t)
            null
        } finally {
            // Runs on every exit, including the locked early return, so the caller's plaintext is
            // always wiped.
            bytes.fill(0)
        }
    }

}
