/*
 * Gathers small helpers for several areas: merging HTTP Vary headers, reading a decimal int line
 * from a buffered source, hashing a URL, hex string checks and parsing, resolving JSON element
 * names, and Compose pieces that build error dialogs, banners and placeholders. The JSON lookup
 * keeps shared state: one alternative-name table per descriptor, stored in the parser's
 * schemaCache under namesMapKey. In the UI, showAlert resolves strings, passes them through
 * buildErrorMessage, and hands the result to showDialog.
 */
@file:JvmName("MiscUtils")

package unnamed
import kotlinx.serialization.json.Json
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.descriptors.SerialDescriptor

import java.io.IOException
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerializationException

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
// Cache key for the per-descriptor map of alternative element names.
@JvmField
val namesMapKey = CacheKey(13.toByte())

/**
 * Merges all Vary headers into one set that ignores case, so "Accept, accept" gives one entry. The
 * set is created only when the first Vary header is found, and an empty set is returned when there
 * are none.
 */
fun Headers.collectVaryFields(): Set<String> {
    var result: MutableSet<String>? = null
    var i = 0
    val size = size
    while (i < size) {
        if (!"Vary".equals(headerName(i), ignoreCase = true)) {
            i++
            continue
        }
        val value = headerValue(i)
        if (result == null) {
            result = TreeSet(String.CASE_INSENSITIVE_ORDER)
        }
        for (varyField in value.split(',')) {
            result.add(varyField.trim())
        }
        i++
    }
    return result ?: emptySet()
}
/**
 * Reads one line that must hold only an int from 0 to Int.MAX_VALUE, for example "42". Any
 * trailing text or an out-of-range value throws an IOException. A NumberFormatException is
 * reported to Logger and gives 0.
 */
val BufferedSource.intValue: Int get() = try {
    val buffer = buffer
    require(1L)
    var pos = 0L
    // Scan the leading digits (and an optional leading '-') before parsing them.
    while (true) {
        val next = pos + 1L
        if (!request(next)) {
            break
        }
        val b = buffer[pos]
        // Bytes 48 to 57 are the ASCII digits, and '-' is accepted only at position 0.
        if (b >= 48 && b <= 57 || pos == 0L && b == '-'.code.toByte()) {
            pos = next
            continue
        }
        if (pos == 0L) {
            throw NumberFormatException("Expected a digit or '-' but was 0x" + b.toString(16))
        }
        break
    }
    // The scan above only peeks at the bytes. This call and the strict line read are the steps
    // that take them from the source.
    val result = buffer.readDecimalLong()
    val trailing = readUtf8LineStrict(Long.MAX_VALUE)
    if (result < 0L || result > Int.MAX_VALUE.toLong() || trailing.isNotEmpty()) {
        throw IOException("expected an int but was \"$result$trailing\"")
    }
    result.toInt()
} catch (e: NumberFormatException) {
    Logger.report(e.message)
    0
}
/**
 * Takes the MD5 digest of the URL's encoded form and returns it as base64.
 */
fun computeMd5(data: HttpUrl) = data.url.encode().calculateMd5("MD5").base64()

private const val ERROR_SENTENCE_MODERATION_API = 2131952913

private const val ERROR_MONETIZATION = 2131952892

private const val ERROR_SENTENCE_TOO_MANY_REQUESTS = 2131952921

private const val ERROR_KEY_BACKED = 2131952906
fun getElementIndex(
    descriptor: SerialDescriptor,
    parser: Json,
    element: String,
): Int {
    parser.requireKind(descriptor)
    val index = descriptor.getElementIndex(element)
    // A direct match is returned at once. The alternative-name table is consulted only when the
    // name is unknown and useAlternativeNames is on.
    if (index != CompositeDecoder.Companion.UNKNOWN_NAME || !parser.configuration.useAlternativeNames) {
        return index
    }
    val buildNames: () -> Any = { buildAlternativeNamesMap(descriptor, parser) }
    // The table is built on first use and kept in a per-descriptor map, so later lookups for that
    // descriptor reuse it.
    val cache = parser.schemaCache.map as ConcurrentHashMap<SerialDescriptor, MutableMap<Any, Any>>
    var table: Any? = cache[descriptor]?.get(namesMapKey)
    if (table == null) {
        table = buildNames()
        var entries = cache[descriptor]
        if (entries == null) {
            entries = ConcurrentHashMap(2)
            cache[descriptor] = entries
        }
        entries[namesMapKey] = table
    }
    // A name that is missing from the table also gives UNKNOWN_NAME.
    return (table as Map<*, *>)[element] as Int? ?: CompositeDecoder.Companion.UNKNOWN_NAME
}
/**
 * Same lookup as getElementIndex, but an unknown name throws. otherwiseInfo is added unchanged to
 * the end of the message.
 */
fun requireElementIndex(
    descriptor: SerialDescriptor,
    parser: Json,
    element: String,
    otherwiseInfo: String?,
): Int {
    val index = getElementIndex(descriptor, parser, element)
    if (index == CompositeDecoder.Companion.UNKNOWN_NAME) {
        throw SerializationException(
            "${descriptor.serialName} does not contain element with name '$element'$otherwiseInfo"
        )
    }
    return index
}
/**
 * "0x1f" goes to the base-16 path. Any other text, including text starting with "0X", goes to
 * parseBigInteger.
 */
fun parseNumber(string: String): AmountT4 {
    if (string.hasHexPrefix()) {
        return string.parseHexNumber()
    }
    return string.parseBigInteger()
}

/**
 * Malformed hex gives AmountT4.ZERO instead of an error.
 */
fun String.parseHexNumber(): AmountT4 {
    val fallback = AmountT4.ZERO
    return try {
        val hex = removePrefix("0x")
        AmountT4.parse(16, hex)
    } catch (cause: NumberFormatException) {
        fallback
    }
}
/**
 * Checks only a lowercase "0x", so "0X1F" returns false.
 */
fun String.hasHexPrefix() =
    length > 1 && this[0] == '0' && this[1] == 'x'

fun String.removeHexPrefix(): String =
    removePrefix("0x")

fun String.ensureHexPrefix(): String =
    if (startsWith("0x")) this
    else "0x$this"

/**
 * "0xab" becomes "ab". Text without a lowercase prefix comes back unchanged.
 */
fun String.stripHexPrefix(): String =
    if (hasHexPrefix()) {
        substring(2)
    } else {
        this
    }

/**
 * Accepts only unprefixed hex of even length. Any exception during decoding is turned into null.
 */
fun String.decodeHex(): String? =
    if (isValidHexString(false)) {
        runCatching { hexToBytesOrNull()!!.decodeToString() }.getOrNull()
    } else {
        null
    }

fun String.isValidHexString(hasPrefix: Boolean? = null): Boolean {
    // With null, both forms are allowed. With true, the "0x" prefix is required, and with false it
    // is forbidden, so "0xAB".isValidHexString(false) is false.
    if (hasPrefix?.takeIf { it != hasHexPrefix() } != null) {
        return false
    }
    val string = stripHexPrefix()
    // Hex must be in whole bytes: "abc" fails, and "0x" fails because it is empty once the prefix
    // is removed.
    if (string.isEmpty() || string.length % 2 != 0) {
        return false
    }
    for (c in string) {
        if (c !in '0'..'9' &&
            c !in 'a'..'f' &&
            c !in 'A'..'F'
        ) {
            return false
        }
    }
    return true
}
fun Json.requireKind(descriptor: SerialDescriptor) {
    // Only the kind lookup is performed; the comparison result is discarded.
    descriptor.kind == ckj.e
}

fun Json.hasNameAnnotation(
    descriptor: SerialDescriptor,
): Boolean = configuration.ignoreUnknownKeys ||
        descriptor.annotations.any { it is x09 }
/**
 * Picks the first sentence based on isBacked and puts the rate-limit sentence on a new line after
 * it.
 */
@Composable
fun buildErrorMessage(
    errorType: String,
    apiName: String,
    isBacked: Boolean,
): String {
    val first = if (isBacked) {
        stringResource(ERROR_MONETIZATION, errorType)
    } else {
        stringResource(ERROR_SENTENCE_MODERATION_API, errorType)
    }
    val second = stringResource(ERROR_SENTENCE_TOO_MANY_REQUESTS, apiName)
    // The joined string is rebuilt only when one of the two resolved sentences changes.
    return remember(first, second) {
        "$first\n$second"
    }
}
@Composable
fun showSurface(
    path: Painter,
    modifyCard: Modifier = Modifier,
    colorAlignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilterWrapper: ColorFilter? = null,
) {
    // The painter is drawn through the modifier, and clipping comes first so the drawing stays
    // inside the bounds. The Layout has no children.
    val modifier = modifyCard
        .clipToBounds()
        .paint(
            path,
            alignment = colorAlignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilterWrapper,
        )
    val measurePolicy = remember { EmptyMeasurePolicy }
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
@Composable
fun showDialog(
    title: String,
    text: String,
    action: String,
    palette: String?,
    isError: Boolean,
    quit: (() -> Unit)?,
) {
    // onDismiss is null for error dialogs, so quit then runs only through the button.
    AlertDialog(
        title = {
            title.Text()
            palette?.Text()
        },
        text = {
            text.Text()
            DialogButton(label = action, isError = isError, onClick = quit)
        },
        onDismiss = if (!isError) quit else null,
    )
}

/**
 * data.first is the body, and data.second and data.third fill the two sentences of the combined
 * message.
 */
@Composable
fun showAlert(
    data: AlertContent,
    isBacked: Boolean,
    errorType: String,
    errorEnabled: Boolean,
    quit: (() -> Unit)?,
) = showDialog(
    title = stringResource(ERROR_KEY_BACKED),
    text = data.first,
    action = errorType,
    palette = buildErrorMessage(data.second, data.third, isBacked),
    isError = errorEnabled,
    quit = quit,
)
/**
 * A middle-dot separator comes before the label.
 */
@Composable
fun showBanner(
    errorType: String,
    isBacked: Boolean,
) = Row(
    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically,
) {
    "\u00b7".Text()
    // A backed entry gets the accent color plus an icon. Otherwise only the label is shown, in the
    // secondary color.
    if (isBacked) {
        errorType.Text(
            color = ThemeDefaults.defaultStyle.current.accentColors.primary,
        )
        ImageLayouts3(
            resolveDrawableResource(2131231308),
            colorAlignment = ThemeDefaults.defaultStyle.current.accentColors.primary,
        )
    } else {
        errorType.Text(
            color = ThemeDefaults.defaultStyle.current.colors.secondary,
        )
    }
}
/**
 * A fixed 96×20 dp placeholder whose look follows the remembered loading progress.
 */
@Composable
fun showLoadingIndicator() {
    val progress = rememberLoadingProgress()
    val modifier = Modifier
        .width(96.dp)
        .height(20.dp)
    ColorIndicator(
        modifier = modifier.loadingPlaceholder(progress.value),
    )
}
