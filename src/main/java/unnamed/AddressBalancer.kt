package unnamed

/** The battery's proof that a wallet id belongs to the holder of a key: "walletId:key:signature" (hex), signed over "walletId:key". */
object AddressBalancer {
    fun proof(walletId: String, key: String, sign: (ByteArray) -> ByteArray): String? {
        val payload = "$walletId:$key"
        val signature = runCatching { sign(payload.encodeToByteArray()) }.getOrNull() ?: return null
        return payload + ":" + WalletAddressParser.encodeHex(signature)
    }
}
