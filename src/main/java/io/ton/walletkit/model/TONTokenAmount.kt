/*
 * Holds an arbitrary-size integer count of nano units, built from base-10 text or a Long, and
 * reads back as that base-10 text, which TONTokenAmountSerializer writes out.
 */
package io.ton.walletkit.model

import java.math.BigInteger
import kotlinx.serialization.Serializable

@Serializable(with = TONTokenAmountSerializer::class)
data class TONTokenAmount(val nanoUnits: BigInteger) {
  public constructor(nanoUnitsString: String) : this(BigInteger(nanoUnitsString))
  public constructor(nanoUnitsLong: Long) : this(BigInteger.valueOf(nanoUnitsLong))

  public val value: String get() = nanoUnits.toString()

  override fun toString(): String = value

  companion object {
    val ZERO = TONTokenAmount(BigInteger.ZERO)

    /**
     * Returns null instead of throwing when the text is not a base-10 integer, such as "1.5" or
     * "abc".
     */
    fun parseOrNull(value: String): TONTokenAmount? =
      try { TONTokenAmount(value) } catch (_: NumberFormatException) { null }
  }
}
