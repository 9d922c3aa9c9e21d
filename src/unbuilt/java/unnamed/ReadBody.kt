/*
 * Holds top-level helpers that read a response body as text, cancel a byte channel, unwrap
 * successful ledger responses and build parse structures for numbers that may be padded with
 * leading spaces. spacePaddedNumberParser builds nested alternatives out of numberParser, which
 * emits an optional minus literal and then a digit span.
 */
package unnamed
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType

import com.peldevex.ledgerkit.LedgerFailureException
import java.io.IOException
import java.nio.charset.Charset
import kotlin.reflect.typeOf
import kotlinx.io.Source

// Decodes the body with the charset of the content type, or with the fallback when none is declared.
public suspend fun readBody(response: HttpResponse, fallbackCharset: Charset): String {
    val charset: Charset? = response.contentType()?.charset()
    val decoder = (charset ?: fallbackCharset).newDecoder()
    val call = response.call
    // If typeOf throws, the type info is built from the class alone with a null Kotlin type.
    val sourceType = try { typeOf<Source>() } catch (th: Throwable) { null }
    val typeInfo = TypeInfo(Source::class, sourceType)
    val body = call.bodyNullable(typeInfo) as Source
    return ArrayUtils2.readString(decoder, body)
}

public fun cancelChannel(channel: ByteReadChannel) {
    channel.cancel(IOException("Channel was cancelled"))
}

public fun requireSuccess(response: LedgerResponse, context: ErrorContext?, scope: ErrorScope): ByteArray {
    if (!response.isSuccess()) {
        throw LedgerFailureException(LedgerErrors.describe(response.status, context, scope), null, 6)
    }
    return response.data
}

public fun spacePaddedNumberParser(
    minDigits: Int?,
    maxDigits: Int?,
    spacePadding: Int?,
    setter: FieldSetter,
    name: String,
    withMinus: Boolean,
): ParseStructure {
    // minDigits must be non-null, and a minus sign adds one to every length bound.
    var length = minDigits!! + (if (withMinus) 1 else 0)
    val maxLength = if (maxDigits != null) {
        if (withMinus) maxDigits + 1 else maxDigits
    } else {
        Int.MAX_VALUE
    }
    val padding = spacePadding ?: 0
    // Padding wider than maxLength is capped here, and the extra width is emitted below as literal
    // spaces.
    val paddedLength = minOf(maxLength, padding)
    if (length >= paddedLength) {
        return numberParser(withMinus, setter, name, length, maxLength)
    }
    var structure = numberParser(withMinus, setter, name, length, length)
    // Each longer length accepts either that many digits or a space followed by the shorter form
    while (length < paddedLength) {
        length++
        structure = ParseStructure(
            emptyList(),
            listOf(
                numberParser(withMinus, setter, name, length, length),
                concatStructures(listOf(ParseStructure(listOf(LiteralOperation(" ")), emptyList()), structure)),
            ),
        )
    }
    // For example, padding 5 with maxLength 3 puts two fixed spaces in front of the padded
    // structure.
    if (padding > maxLength) {
        return concatStructures(
            listOf(ParseStructure(listOf(LiteralOperation(" ".repeat(padding - maxLength))), emptyList()), structure),
        )
    }
    if (padding == maxLength) {
        return structure
    }
    // For example, minDigits 1, no maxDigits and padding 3 give either 3 digits or a space
    // followed by the 2-wide form, or else 4 or more digits with no padding.
    return ParseStructure(emptyList(), listOf(numberParser(withMinus, setter, name, padding + 1, maxLength), structure))
}

public fun numberParser(withMinus: Boolean, setter: FieldSetter, name: String, minLength: Int, maxLength: Int): ParseStructure {
    val minusLength = if (withMinus) 1 else 0
    // At least one digit must fit after the optional minus, or check throws IllegalStateException.
    check(maxLength >= minusLength + 1)
    return ParseStructure(
        buildList {
            if (withMinus) {
                add(LiteralOperation("-"))
            }
            add(NumberSpanOperation(listOf(DigitsConsumer(minLength - minusLength, maxLength - minusLength, setter, name, withMinus))))
        },
        emptyList(),
    )
}
