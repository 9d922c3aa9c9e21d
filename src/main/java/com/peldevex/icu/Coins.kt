package com.peldevex.icu

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * An amount of a coin or token: a decimal [value] and the number of [decimals] of its smallest
 * unit. The parcel form (EntityCreator2, kind 21) is the value, then the decimals.
 */
class Coins(@JvmField val decimals: Int, @JvmField val value: BigDecimal) : Parcelable, Comparable<Coins> {

    fun isPositive(): Boolean = value.signum() > 0

    fun isZero(): Boolean = value.signum() == 0

    operator fun plus(other: Coins): Coins = Coins(maxOf(decimals, other.decimals), value.add(other.value, MATH_CONTEXT))

    override fun compareTo(other: Coins): Int = value.compareTo(other.value)

    /** The amount in the smallest unit, e.g. nanotons for TON. */
    fun toBigInteger(): BigInteger = value.movePointRight(decimals).setScale(0, java.math.RoundingMode.DOWN).toBigIntegerExact()

    fun toDecimalString(): String = value.stripTrailingZeros().toPlainString()

    override fun equals(other: Any?): Boolean = other is Coins && value.compareTo(other.value) == 0

    override fun hashCode(): Int = value.stripTrailingZeros().hashCode()

    override fun toString(): String = toDecimalString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
        dest.writeInt(decimals)
    }

    companion object {
        @JvmField val MATH_CONTEXT: MathContext = MathContext.DECIMAL128

        @JvmField val DEFAULT_MATH_CONTEXT: MathContext = MATH_CONTEXT

        @JvmField val mathContext: MathContext = MATH_CONTEXT

        @JvmField val ZERO = Coins(9, BigDecimal.ZERO)

        @JvmField val ONE = Coins(9, BigDecimal.ONE)

        /** From a decimal text such as "1.5". */
        @JvmStatic fun of(decimals: Int, value: String): Coins = Coins(decimals, BigDecimal(value.trim()))

        @JvmStatic fun ofDouble(value: Double, decimals: Int): Coins = Coins(decimals, BigDecimal.valueOf(value))

        /** From an amount in the smallest unit. */
        @JvmStatic fun ofNano(decimals: Int, units: Long): Coins = Coins(decimals, BigDecimal.valueOf(units, decimals))

        @JvmStatic fun fromUnits(decimals: Int, units: Long): Coins = ofNano(decimals, units)

        /** From a text of the amount in the smallest unit. */
        @JvmStatic fun parseUnits(decimals: Int, units: String): Coins = Coins(decimals, BigDecimal(BigInteger(units.trim()), decimals))

        @JvmStatic fun toNano(coins: Coins): BigInteger = coins.toBigInteger()

        @JvmStatic fun toBigInteger(coins: Coins): BigInteger = coins.toBigInteger()

        @JvmStatic fun plainString(coins: Coins?): String = coins?.toDecimalString() ?: "0"
    }
}
