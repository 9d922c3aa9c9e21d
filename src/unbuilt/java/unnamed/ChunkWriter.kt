/*
 * Writes each emitted value to output as text from the format and serializer, encoded to bytes in
 * the given charset, with chunk.comma before every value but the first and a flush after each.
 */
package unnamed
import kotlinx.serialization.KSerializer

import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class ChunkWriter(
    val output: FlowCollector4,
    val chunk: ByteSeparators,
    val encoder: DecryptionProvider,
    val type: KSerializer<Any?>,
    val charset: Charset
) : FlowCollector<Any?> {
    var index = 0

    override suspend fun emit(value: Any?) {
        // After Int.MAX_VALUE emits index wraps negative, and that value is rejected with
        // ArithmeticException.
        val i = index++
        if (i < 0) throw ArithmeticException("Index overflow has happened")
        if (i > 0) {
            val separator = chunk.comma
            ChannelWrites.writeFully(output, separator, separator.size)
        }

        val bytes = TextEncoding.encode(
            encoder.format.encodeToString(
                type,
                value
            ),
            charset
        )

        ChannelWrites.writeFully(output, bytes, bytes.size)

        output.flush()
    }
}
