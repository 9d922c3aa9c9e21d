package unnamed

import java.math.BigInteger

/**
 * Makes the TL-B integer wrapper (UIntValue) from a plain number.
 */
object BigIntegerValues {
    @JvmStatic fun fromLong(value: Long): UIntValue = UIntValue(BigInteger.valueOf(value))
}
