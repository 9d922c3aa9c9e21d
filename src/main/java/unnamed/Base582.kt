package unnamed

import java.util.Base64

/**
 * Byte encodings of the program: URL-safe Base64 and lowercase hex (no 0x prefix).
 */
object Base582 {
    @JvmStatic
    fun toBase64Url(data: ByteArray): String = Base64.getUrlEncoder().encodeToString(data)

    @JvmStatic
    fun toHex(data: ByteArray): String = data.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    @JvmStatic
    fun fromHex(hex: String): ByteArray {
        val digits = hex.removePrefix("0x")
        require(digits.length % 2 == 0) { "odd-length hex" }
        return ByteArray(digits.length / 2) { digits.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
