package unnamed

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import com.ionspin.kotlin.bignum.integer.BigInteger

/** Adds JSON-RPC params in order: JSON elements as they are, anything else as its text. */
fun JsonArrayBuilder.addParams(vararg params: Any?) {
    for (param in params) {
        add(if (param is JsonElement) param else JsonPrimitive(param?.toString()))
    }
}

/** A node's hex quantity ("0x1bc16d674ec80000") as a number; "0x" alone is 0. */
fun parseHexQuantity(hex: String): BigInteger =
    BigInteger.parseString(hex.removePrefix("0x").removePrefix("0X").ifEmpty { "0" }, 16)

/** EVM call data as nodes take it: 0x and the bytes in hex. */
fun ByteArray.toHexString(): String = "0x" + HexEncoder.encode(this)
