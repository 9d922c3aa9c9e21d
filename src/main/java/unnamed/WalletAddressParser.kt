package unnamed

import kotlinx.io.bytestring.ByteString

/**
 * The wallet public key's text form: its bytes in hex (the "pk" of sign links), read with or
 * without a "0x" prefix.
 */
object WalletAddressParser {

    @JvmStatic
    fun parse(text: String): Ed25519PublicKey2 {
        val hex = text.removePrefix("0x")
        return Ed25519PublicKey2(ByteString(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }))
    }

    @JvmStatic
    fun encode(key: Ed25519PublicKey2): String = encodeHex(key.key.toByteArray())

    @JvmStatic
    fun encodeHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
