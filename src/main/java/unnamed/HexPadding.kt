package unnamed

import java.math.BigInteger

/** Hex of an ABI word: the number in hex, zero-padded to 64 digits (32 bytes), as HexArgument lays out call data. */
object HexPadding {
    @JvmStatic fun toPaddedHex(value: BigInteger): String = value.toString(16).padStart(64, '0')
}
