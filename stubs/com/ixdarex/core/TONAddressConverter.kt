// Stand-in for the wallet library's TONAddressConverter (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves; its JNI binding is not built):
// TON addresses between the raw form ("workchain:hash"), the user-friendly form and a
// bag of cells (BoC, Base64) holding one cell with the address (addr_std), as get-methods take and give it.
package com.ixdarex.core

object TONAddressConverter {
    private val MAGIC = byteArrayOf(0xb5.toByte(), 0xee.toByte(), 0x9c.toByte(), 0x72)

    /** The raw address held in the first cell of [boc] (Base64 or hex); throws IllegalArgumentException when there is none. */
    @JvmStatic
    fun fromBoc(boc: String): String {
        val bytes = (if (Regex("[0-9a-fA-F]+").matches(boc) && boc.length % 2 == 0) AnyAddress.hex(boc) else Base64.decode(boc))
            ?: throw IllegalArgumentException("Invalid BoC")
        require(bytes.size > 6 && bytes.copyOfRange(0, 4).contentEquals(MAGIC)) { "Invalid BoC" }
        val flags = bytes[4].toInt()
        val size = flags and 7
        val offBytes = bytes[5].toInt()
        val cells = readInt(bytes, 6, size)
        val roots = readInt(bytes, 6 + size, size)
        var pos = 6 + 3 * size + offBytes
        val root = readInt(bytes, pos, size)
        pos += roots * size + (if (flags and 0x80 != 0) cells * offBytes else 0)
        for (i in 0 until root) {
            val d2 = bytes[pos + 1].toInt() and 0xFF
            pos += 2 + (d2 + 1) / 2 + (bytes[pos].toInt() and 7) * size
        }
        val data = bytes.copyOfRange(pos + 2, pos + 2 + ((bytes[pos + 1].toInt() and 0xFF) + 1) / 2)
        val bits = BooleanArray(data.size * 8) { (data[it / 8].toInt() shr (7 - it % 8)) and 1 == 1 }
        require(bits.size >= 267 && bits[0] && !bits[1] && !bits[2]) { "No address in the BoC" }
        var workchain = 0
        for (i in 3 until 11) workchain = (workchain shl 1) or (if (bits[i]) 1 else 0)
        val hash = ByteArray(32) { b -> (0 until 8).fold(0) { acc, i -> (acc shl 1) or (if (bits[11 + b * 8 + i]) 1 else 0) }.toByte() }
        return "${workchain.toByte()}:" + hash.joinToString("") { "%02x".format(it) }
    }

    /** A BoC (Base64) of one cell holding [address] as addr_std. */
    @JvmStatic
    fun toBoc(address: String): String {
        val (workchain, hash) = parse(address)
        val bits = ArrayList<Boolean>()
        bits += listOf(true, false, false)
        for (i in 7 downTo 0) bits += (workchain shr i) and 1 == 1
        for (b in hash) for (i in 7 downTo 0) bits += (b.toInt() shr i) and 1 == 1
        bits += true
        val data = ByteArray((bits.size + 7) / 8)
        bits.forEachIndexed { i, bit -> if (bit) data[i / 8] = (data[i / 8].toInt() or (1 shl (7 - i % 8))).toByte() }
        val cell = byteArrayOf(0, (267 / 8 + (267 + 7) / 8).toByte()) + data
        return Base64.encode(MAGIC + byteArrayOf(1, 1, 1, 1, 0, cell.size.toByte(), 0) + cell)
    }

    /** The user-friendly (URL-safe Base64) form of [address]. */
    @JvmStatic
    fun toUserFriendly(address: String, bounceable: Boolean, testNet: Boolean): String {
        val (workchain, hash) = parse(address)
        val tag = (if (bounceable) 0x11 else 0x51) or (if (testNet) 0x80 else 0)
        val body = byteArrayOf(tag.toByte(), workchain.toByte()) + hash
        val crc = AnyAddress.crc16(body)
        return java.util.Base64.getUrlEncoder().encodeToString(body + byteArrayOf((crc shr 8).toByte(), crc.toByte()))
    }

    private fun parse(address: String): Pair<Int, ByteArray> {
        val s = address.trim()
        Regex("(-?\\d+):([0-9a-fA-F]{64})").matchEntire(s)?.let { return it.groupValues[1].toInt() to AnyAddress.hex(it.groupValues[2]) }
        val bytes = Base64.decodeUrl(s.replace('+', '-').replace('/', '_'))?.takeIf { it.size == 36 }
            ?: throw IllegalArgumentException("Invalid TON address")
        return bytes[1].toInt() to bytes.copyOfRange(2, 34)
    }

    private fun readInt(bytes: ByteArray, at: Int, size: Int): Int = (0 until size).fold(0) { acc, i -> (acc shl 8) or (bytes[at + i].toInt() and 0xFF) }
}
