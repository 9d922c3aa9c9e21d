// Stand-in for the wallet library's Base58 (com.ixdarex.core, a native multi-chain wallet library that
// no registry serves): Bitcoin's alphabet; encode/decode add and check a
// 4-byte double-SHA-256 checksum, the NoCheck forms do not.
package com.ixdarex.core

import java.math.BigInteger

object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    @JvmStatic
    fun encode(data: ByteArray): String = encodeNoCheck(data + checksum(data))

    /** The payload, or null when [string] is no Base58 or its checksum is wrong. */
    @JvmStatic
    fun decode(string: String): ByteArray? {
        val all = decodeNoCheck(string) ?: return null
        if (all.size < 4) return null
        val data = all.copyOfRange(0, all.size - 4)
        return if (checksum(data).contentEquals(all.copyOfRange(all.size - 4, all.size))) data else null
    }

    @JvmStatic
    fun encodeNoCheck(data: ByteArray): String {
        val zeros = data.takeWhile { it.toInt() == 0 }.size
        val sb = StringBuilder()
        var n = BigInteger(1, data)
        val base = BigInteger.valueOf(58)
        while (n.signum() > 0) {
            val qr = n.divideAndRemainder(base)
            sb.append(ALPHABET[qr[1].toInt()])
            n = qr[0]
        }
        repeat(zeros) { sb.append('1') }
        return sb.reverse().toString()
    }

    /** The bytes, or null when [string] holds a character outside the alphabet. */
    @JvmStatic
    fun decodeNoCheck(string: String): ByteArray? {
        var n = BigInteger.ZERO
        for (c in string) {
            val digit = ALPHABET.indexOf(c)
            if (digit < 0) return null
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
        }
        val zeros = string.takeWhile { it == '1' }.length
        val body = n.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
        return ByteArray(zeros) + (if (n.signum() == 0) ByteArray(0) else body)
    }

    private fun checksum(data: ByteArray): ByteArray = Hash.sha256(Hash.sha256(data)).copyOfRange(0, 4)
}
