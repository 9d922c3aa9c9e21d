/*
 * Converts bodies with the given Json. decodeSequence hands a reader over a UTF-8 body to
 * streamNdJson on the IO dispatcher. decodeFlow writes each flow element to a channel between
 * bracket bytes. Separator bytes are built once per charset and kept in a map shared by every
 * call.
 */
package unnamed
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer

import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class BodyConverter(val factory: Json) {
    private val cache = mutableMapOf<Charset, ByteSeparators>()

    @Throws(RequestException::class)
    suspend fun decodeSequence(charset: Charset, typeInfo: ehl, input: SourceData): Any? {
        // Any other charset, or a target type other than Sequence, yields null rather than an
        // exception.
        if (charset != Charsets.UTF_8 || typeInfo.a != Sequence::class) return null

        return try {
            withContext(Dispatchers.IO) {
                val reader = input.toInputStream().bufferedReader()
                reader.streamNdJson(factory, typeInfo)
            }
        } catch (failure: Throwable) {
            // Any failure from opening or streaming the input is rethrown as RequestException,
            // with the original kept as the cause.
            throw RequestException("Illegal input: ${failure.message}", failure)
        }
    }

    suspend fun decodeFlow(flow: Flow<*>, serializer: KSerializer<Any?>, charset: Charset, channel: MessageChannel): Any {
        // The map is filled on the first use of each charset and reused afterwards.
        val separators = cache.getOrPut(charset) { ByteSeparators(charset) }
        channel.writeBytes(separators.openBracket, separators.openBracket.size)
        // Each element goes through ChunkWriter. The closing bracket is written only after the
        // flow completes normally.
        flow.collect(ChunkWriter(channel, separators, this@BodyConverter, serializer, charset))
        channel.writeBytes(separators.closeBracket, separators.closeBracket.size)
        return Unit
    }
}
