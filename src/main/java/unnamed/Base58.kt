package unnamed

import java.math.BigInteger

/**
 * Base 58 with the Bitcoin alphabet and no checksum, as the extended-key codecs use it
 * (BtcExtendedPublicKey adds its own checksum; TonUtils and ChainUtils decode with BASE).
 */
object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    @JvmField
    val BASE: BigInteger = BigInteger.valueOf(58)

    /** Each leading zero byte becomes a '1'; the rest is the big-endian number in base 58. */
    @JvmStatic
    fun encode(input: ByteArray): String {
        var value = BigInteger(1, input)
        val out = StringBuilder()
        while (value.signum() > 0) {
            val parts = value.divideAndRemainder(BASE)
            out.append(ALPHABET[parts[1].toInt()])
            value = parts[0]
        }
        for (b in input) {
            if (b.toInt() != 0) break
            out.append('1')
        }
        return out.reverse().toString()
    }
}
