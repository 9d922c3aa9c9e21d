// Stand-in for the wallet library's AnyAddress (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): the address forms of the program's coins are
// checked here (EVM hex, Tron and Bitcoin Base58Check, Bitcoin bech32/bech32m, Solana Base58, TON raw
// and user-friendly) and derived from a public key for all but TON, whose address is its wallet
// contract's hash: the library's TON contract code is not here, so that derivation throws
// UnsupportedOperationException.
package com.ixdarex.core

class AnyAddress private constructor(private val text: String, private val payload: ByteArray, private val coin: CoinType) {
    /** Throws IllegalArgumentException when [string] is no address of [coin]. */
    constructor(string: String, coin: CoinType) : this(string.trim(), coin, parse(string.trim(), coin) ?: throw IllegalArgumentException("Invalid address"))

    private constructor(string: String, coin: CoinType, payload: ByteArray) :
        this(if (coin.isEvm) checksummed(payload) else string, payload, coin)

    constructor(publicKey: PublicKey, coin: CoinType) : this(fromPublicKey(publicKey, coin), coin)

    /** The address in its display form (EVM: EIP-55 mixed case). */
    fun description(): String = text

    /** The address bytes: EVM the 20-byte account, Tron 21 bytes, Bitcoin the key or script hash / witness program, Solana and TON 32 bytes. */
    fun data(): ByteArray = payload.copyOf()

    fun coin(): CoinType = coin

    override fun equals(other: Any?): Boolean = other is AnyAddress && other.coin == coin && other.payload.contentEquals(payload)

    override fun hashCode(): Int = payload.contentHashCode()

    override fun toString(): String = text

    companion object {
        private const val BECH32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

        @JvmStatic
        fun isValid(string: String, coin: CoinType): Boolean = parse(string.trim(), coin) != null

        @JvmStatic
        fun equals(lhs: AnyAddress, rhs: AnyAddress): Boolean = lhs == rhs

        private fun parse(s: String, coin: CoinType): ByteArray? = when {
            coin.isEvm -> if (Regex("0[xX][0-9a-fA-F]{40}").matches(s)) hex(s.substring(2)) else null
            coin == CoinType.Tron -> Base58.decode(s)?.takeIf { it.size == 21 && it[0] == 0x41.toByte() }
            coin == CoinType.Solana -> Base58.decodeNoCheck(s)?.takeIf { it.size == 32 }
            coin == CoinType.Bitcoin -> Base58.decode(s)?.takeIf { it.size == 21 && (it[0].toInt() == 0 || it[0].toInt() == 5) }
                ?.let { it.copyOfRange(1, 21) } ?: segwit(s)
            else -> ton(s)
        }

        private fun fromPublicKey(key: PublicKey, coin: CoinType): String = when {
            coin.isEvm -> checksummed(evmAccount(key))
            coin == CoinType.Tron -> Base58.encode(byteArrayOf(0x41) + evmAccount(key))
            coin == CoinType.Solana -> Base58.encodeNoCheck(key.data())
            coin == CoinType.Bitcoin -> bech32("bc", 0, Hash.sha256RIPEMD(key.compressed()))
            else -> throw UnsupportedOperationException("TON addresses come from the wallet contract, which this stand-in does not hold")
        }

        private fun evmAccount(key: PublicKey): ByteArray {
            val point = key.uncompressed()
            return Hash.keccak256(point.copyOfRange(1, 65)).copyOfRange(12, 32)
        }

        private fun checksummed(account: ByteArray): String {
            val lower = account.joinToString("") { "%02x".format(it) }
            val hash = Hash.keccak256(lower.toByteArray())
            return "0x" + lower.mapIndexed { i, c ->
                val nibble = (hash[i / 2].toInt() shr (if (i % 2 == 0) 4 else 0)) and 15
                if (c.isLetter() && nibble >= 8) c.uppercaseChar() else c
            }.joinToString("")
        }

        internal fun hex(s: String): ByteArray = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

        /** TON: "workchain:64 hex" or 48 Base64 (URL-safe or not) characters with a CRC16 check. */
        private fun ton(s: String): ByteArray? {
            Regex("(-?\\d+):([0-9a-fA-F]{64})").matchEntire(s)?.let { return hex(it.groupValues[2]) }
            if (s.length != 48) return null
            val bytes = Base64.decodeUrl(s.replace('+', '-').replace('/', '_')) ?: return null
            if (bytes.size != 36) return null
            val crc = crc16(bytes.copyOfRange(0, 34))
            if ((bytes[34].toInt() and 0xFF) != crc shr 8 || (bytes[35].toInt() and 0xFF) != crc and 0xFF) return null
            return bytes.copyOfRange(2, 34)
        }

        internal fun crc16(data: ByteArray): Int {
            var crc = 0
            for (b in data) {
                crc = crc xor ((b.toInt() and 0xFF) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
            }
            return crc and 0xFFFF
        }

        /** The output script that pays to a Bitcoin mainnet address, or an empty array when it is none. */
        internal fun bitcoinLockScript(s: String): ByteArray {
            Base58.decode(s)?.takeIf { it.size == 21 }?.let {
                val hash = it.copyOfRange(1, 21)
                return when (it[0].toInt()) {
                    0 -> byteArrayOf(0x76, 0xa9.toByte(), 0x14) + hash + byteArrayOf(0x88.toByte(), 0xac.toByte())
                    5 -> byteArrayOf(0xa9.toByte(), 0x14) + hash + byteArrayOf(0x87.toByte())
                    else -> ByteArray(0)
                }
            }
            val program = segwit(s) ?: return ByteArray(0)
            val version = BECH32.indexOf(s.lowercase()[3])
            return byteArrayOf((if (version == 0) 0 else 0x50 + version).toByte(), program.size.toByte()) + program
        }

        /** A Bitcoin mainnet segwit address (BIP 173 / BIP 350): its witness program, or null. */
        private fun segwit(s: String): ByteArray? {
            if (s.lowercase() != s && s.uppercase() != s) return null
            val lower = s.lowercase()
            if (!lower.startsWith("bc1") || lower.length < 14 || lower.length > 90) return null
            val values = lower.substring(3).map { BECH32.indexOf(it).takeIf { v -> v >= 0 } ?: return null }
            val check = polymod(expand("bc") + values)
            val version = values[0]
            if (check != (if (version == 0) 1 else 0x2bc830a3)) return null
            val program = convertBits(values.subList(1, values.size - 6), 5, 8, false) ?: return null
            if (program.size !in 2..40 || version > 16 || (version == 0 && program.size != 20 && program.size != 32)) return null
            return program
        }

        private fun bech32(hrp: String, version: Int, program: ByteArray): String {
            val values = listOf(version) + convertBits(program.map { it.toInt() and 0xFF }, 8, 5, true)!!.map { it.toInt() and 0xFF }
            val mod = polymod(expand(hrp) + values + List(6) { 0 }) xor (if (version == 0) 1 else 0x2bc830a3)
            val checksum = List(6) { (mod shr (5 * (5 - it))) and 31 }
            return hrp + "1" + (values + checksum).joinToString("") { BECH32[it].toString() }
        }

        private fun expand(hrp: String): List<Int> = hrp.map { it.code shr 5 } + listOf(0) + hrp.map { it.code and 31 }

        private fun polymod(values: List<Int>): Int {
            val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
            var chk = 1
            for (v in values) {
                val top = chk shr 25
                chk = ((chk and 0x1ffffff) shl 5) xor v
                for (i in 0..4) if ((top shr i) and 1 == 1) chk = chk xor gen[i]
            }
            return chk
        }

        private fun convertBits(data: List<Int>, from: Int, to: Int, pad: Boolean): ByteArray? {
            var acc = 0
            var bits = 0
            val out = java.io.ByteArrayOutputStream()
            val max = (1 shl to) - 1
            for (v in data) {
                acc = (acc shl from) or v
                bits += from
                while (bits >= to) {
                    bits -= to
                    out.write((acc shr bits) and max)
                }
            }
            if (pad) {
                if (bits > 0) out.write((acc shl (to - bits)) and max)
            } else if (bits >= from || ((acc shl (to - bits)) and max) != 0) {
                return null
            }
            return out.toByteArray()
        }
    }
}
