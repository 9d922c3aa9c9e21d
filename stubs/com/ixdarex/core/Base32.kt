// Stand-in for the wallet library's Base32 (com.ixdarex.core, a native multi-chain wallet library that
// no registry serves): unpadded Base32 over a given 32-letter alphabet.
package com.ixdarex.core

object Base32 {
    @JvmStatic
    fun encodeWithAlphabet(data: ByteArray, alphabet: String): String {
        val sb = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in data) {
            buffer = (buffer shl 8) or (b.toInt() and 0xFF)
            bits += 8
            while (bits >= 5) {
                sb.append(alphabet[(buffer shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        if (bits > 0) sb.append(alphabet[(buffer shl (5 - bits)) and 31])
        return sb.toString()
    }

    /** The bytes, or null when [string] holds a letter outside [alphabet]. */
    @JvmStatic
    fun decodeWithAlphabet(string: String, alphabet: String): ByteArray? {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in string.trimEnd('=')) {
            val v = alphabet.indexOf(c)
            if (v < 0) return null
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xFF)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
