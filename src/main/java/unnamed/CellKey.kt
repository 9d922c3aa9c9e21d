/*
 * Key of two bytes and a hash, compared by all three.
 */
package unnamed

data class CellKey(
    val d1: Byte,
    val d2: Byte,
    val hash: BitString,
)
