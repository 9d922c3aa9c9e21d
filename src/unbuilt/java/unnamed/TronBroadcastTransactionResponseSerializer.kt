/*
 * Converts TronBroadcastTransactionResponse to and from kotlinx.serialization formats. The
 * descriptor names the five elements. childSerializers gives one serializer per element in the
 * same order. deserialize reads elements by index into locals and then builds the response.
 * serialize writes each element back, but skips any element that still holds its default value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TronBroadcastTransactionResponseSerializer : GeneratedSerializer<TronBroadcastTransactionResponse> {
    /**
     * Element order fixes the indices used in childSerializers, deserialize and serialize. All
     * five elements are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronBroadcastTransactionResponse", this, 5).apply {
        addElement("txid", true)
        addElement("result", true)
        addElement("code", true)
        addElement("message", true)
        addElement("Error", true)
        // "Error" is also accepted under the lower-case name
        pushAnnotation(JsonNames("error"))
    }

    /**
     * Entries line up with the descriptor indices. txid and result use non-nullable serializers,
     * while code, message and Error accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): TronBroadcastTransactionResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Cleared only when decodeElementIndex reports the end, so the loop reads every element
        // the input contains.
        var loop = true
        // Bit mask of decoded elements: txid 1, result 2, code 4, message 8, Error 16. For
        // example, a body with only txid and result gives 3.
        var seen = 0
        // Keys that never appear leave result false and the strings null.
        var result = false
        var txid: String? = null
        var code: String? = null
        var message: String? = null
        var error: String? = null

        // Keys can arrive in any order, and some may be absent. Each branch stores one value and
        // sets that element's bit in seen.
        while (loop) {
            // -1 means decoding is done. An index above 4 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    txid = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    result = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current value of code is passed as the previous value; it is still null
                    // unless the key appeared earlier in the input.
                    code = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), code)
                    seen = seen or 4
                }
                3 -> {
                    message = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), message)
                    seen = seen or 8
                }
                4 -> {
                    error = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), error)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Must run after the loop has consumed every element and before the object is built, so
        // the decoder closes the structure it opened.
        composite.endStructure(descriptor)
        // The constructor takes the mask first and result last, not in element order.
        return TronBroadcastTransactionResponse(seen, txid, code, message, error, result)
    }

    /**
     * Indices 0 to 4 match the descriptor, so each element is written under its declared key.
     */
    override fun serialize(encoder: Encoder, value: TronBroadcastTransactionResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val txid = value.txid
        val result = value.result
        val code = value.code
        val message = value.message
        val error = value.error

        // Default values are written only when the format asks for them: txid empty, result false,
        // the rest null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || txid != "") {
            // An empty txid is skipped under default settings, while a value such as "abc" is
            // always written.
            composite.encodeStringElement(descriptor, 0, txid)
        }
        // A false result is omitted unless defaults are requested; true is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || result) {
            composite.encodeBooleanElement(descriptor, 1, result)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) ||
            code != null) {
            // A null code counts as the default, so it appears in the output only when the format
            // asks for defaults.
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), code)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) ||
            message != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), message)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) ||
            error != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), error)
        }
        // Closes the structure opened by beginStructure and must follow every element write.
        composite.endStructure(descriptor)
    }
}
