/*
 * Pairs an unsigned 64-bit word array with a boolean sign flag.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
data class SignedULongArray(
    val unsignedValue: ULongArray,
    val sign: Boolean
)
