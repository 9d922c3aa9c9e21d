/*
 * Reassembles a wallet record that is split across numbered secure-store entries. readWalletChunks
 * concatenates the chunks in index order and parses the joined JSON into a SeedState.
 * getOrLoadWallet caches the first success, so the store is never reread afterwards.
 * loadWalletsSafely reports any Exception and returns false.
 */
package unnamed

import android.content.Context

class ChunkedWalletLoader(context: Context) {
    val store = AppFeatureHub(context)
    var cachedWallet: SeedState? = null


    suspend fun loadWalletsSafely(): Boolean {
        try {
            getOrLoadWallet()
        } catch (e: Exception) {
            Logger4.getInstance().report(e)
            return false
        }
        return true
    }


    suspend fun getOrLoadWallet(): SeedState =
        cachedWallet ?: readWalletChunks().also { cachedWallet = it }


    suspend fun readWalletChunks(): SeedState {
        val countStr: String? = store.getSecureItem("wallets_chunks")

        // A missing or non-numeric count becomes 0 and throws EmptyChunks.
        val chunksCount = countStr?.toIntOrNull() ?: 0
        if (chunksCount <= 0) {
            throw EmptyChunks
        }

        var fullEncrypted = ""

        for (i in 0 until chunksCount) {
            val chunk = store.getSecureItem("wallets_chunk_$i")
                ?: throw WalletChunkException(i)
            fullEncrypted = fullEncrypted + chunk
        }
        val json = fullEncrypted.toJsonObject()
        val salt = json.getString("salt")
        return SeedState(
            kind = json.getString("kind"),
            N = json.getInt("N"),
            r = json.getInt("r"),
            p = json.getInt("p"),
            salt = salt,
            ct = json.getString("ct")
        )

    }


}
