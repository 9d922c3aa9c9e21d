package unnamed

import org.bouncycastle.util.encoders.Hex

/** Bytes as lowercase hex without a prefix (TronTransaction2's ids, raw data and signatures; TaggedLambda's call data). */
object HexEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Hex.toHexString(bytes)
}
