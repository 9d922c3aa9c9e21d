/*
 * Small standalone helpers: a modal amount-input card, wallet version label normalisation,
 * capitalisation, ellipsis offset calculations for Android text layouts, numeric dotted-version
 * comparison, a Modifier extension, and conversion between OkHttp responses and the app's own
 * network request/response models.
 */
package unnamed
import okhttp3.Response

import android.graphics.Paint
import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max

/**
 * Shows AmountInputComposable inside a ModalSheet and passes every argument through unchanged.
 */
@Composable
public fun ShowStyledCard(
    value: String,
    title: String?,
    weight: Float = Float.NaN,
    subtitle: String? = null,
    maxLength: Int = 2,
    onValueChange: (String) -> Unit,
    onMaxClick: (() -> Unit)?,
    onDone: () -> Unit
) {
    ModalSheet() {
        AmountInputComposable(weight, title, onMaxClick, onDone, value, subtitle, maxLength, onValueChange)
    }
}

/**
 * The replacements are case-insensitive and run in order. For example, "v5beta" becomes "w5beta"
 * at the second step and then "w5 beta" at the last. "V5R1" becomes "w5".
 */
public fun normalizeWalletVersion(version: String): String {
    return version
        .replace("v5R1", "w5", ignoreCase = true)
        .replace("v5", "w5", ignoreCase = true)
        .replace("v5beta", "w5 beta", ignoreCase = true)
        .replace("w5beta", "w5 beta", ignoreCase = true)
}

public fun capitalize(text: String): String {
    return if (text.isNotEmpty()) {
        // Only the first character is uppercased, and uppercase() may turn it into more than one
        // character. An empty input gives "".
        text[0].uppercase() + if (text.length > 1) text.substring(1) else ""
    } else {
        ""
    }
}

/**
 * Applies only to ellipsized left-to-right lines that start at a negative x. Example: width 100,
 * lineLeft -20, ellipsis start at x 70, ellipsis glyph width 10 gives offsetX 100, so the result
 * is 20 + 0 = 20. Any other line gives 0.
 */
public fun getEllipsisLeftOffset(layout: android.text.Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == 1 && lineLeft < 0f) {
            val offsetX = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft + paint.measureText("\u2026")
            val alignment = layout.getParagraphAlignment(line)
            return when (alignment) {
                Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + ((layout.width - offsetX) / 2)
                else -> abs(lineLeft) + (layout.width - offsetX)
            }
        }
    }
    return 0f
}

/**
 * Mirror of getEllipsisLeftOffset for right-to-left lines whose right edge is past the layout
 * width. Any other line gives 0.
 */
public fun getEllipsisRightOffset(layout: android.text.Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val offsetX = (layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))) + paint.measureText("\u2026")
            val alignment = layout.getParagraphAlignment(line)
            return when (alignment) {
                Layout.Alignment.ALIGN_CENTER -> (layout.width - layout.getLineRight(line)) - ((layout.width - offsetX) / 2)
                else -> (layout.width - layout.getLineRight(line)) - (layout.width - offsetX)
            }
        }
    }
    return 0f
}

/**
 * Compares numerically part by part, treating missing or non-numeric parts as 0. "1.2" vs "1.10"
 * gives true, "1.2" vs "1.2.0" gives false because they are equal, and "1.10" vs "1.9" gives
 * false.
 */
public fun isVersionLower(version: String, other: String): Boolean {
    val parts1 = version.split(".")
    val parts2 = other.split(".")
    val maxLength = max(parts1.size, parts2.size)
    for (i in 0 until maxLength) {
        val v1 = parts1.getOrNull(i)?.toIntOrNull() ?: 0
        val v2 = parts2.getOrNull(i)?.toIntOrNull() ?: 0
        if (v1 != v2) {
            return v1 < v2
        }
    }
    return false
}

public fun Modifier.withTransform(prod: ModifierTransform): Modifier {
    return this.then(ValueNodeElement(prod))
}

public fun buildRequest(response: Response): NetworkResponse {
    val statusCode = response.code
    val requestTime = response.sentRequestAtMillis
    val responseTime = response.receivedResponseAtMillis

    val headersMap = mutableMapOf<String, MutableList<String>>()
    // Header names are lowercased with the root locale, so "Set-Cookie" and "set-cookie" collect
    // into one list and keep every value in arrival order.
    for ((key, value) in response.headers) {
        val lowerKey = key.lowercase(Locale.ROOT)
        val list = headersMap.getOrPut(lowerKey) { ArrayList() }
        list.add(value)
    }
    val headers = HeadersModel(headersMap.toMap())

    val facade = response.body
    val bodyChannel = facade?.source()
    // The body is null when the response has none. Otherwise it wraps the body's source without
    // reading it.
    val body = bodyChannel?.let { ChannelResponseBody(it) }

    return NetworkResponse(statusCode, requestTime, responseTime, headers, body, response)
}

public suspend fun buildRequestBody(request: NetworkRequest): HttpRequest {
    val httpRequest = RequestBuilder(28.toByte())
    httpRequest.setUrl(request.url)

    // Set method and headers
    httpRequest.request(request.method, null)
    val headers = request.headers
    val headersList = ArrayList<String>(20)

    // Flattens the headers into an alternating name, value list. A name with several values is
    // checked and added once per value, and values are trimmed.
    for (entry: Map.Entry<String, List<String>> in headers.map) {
        val key = entry.key
        val values = entry.value

        for (value in values) {
            checkHeaderName(key)
            headersList.add(key)
            headersList.add(value.trim())
        }
    }

    val headerArray = headersList.toTypedArray()
    val headerObj = HeaderList(headerArray)
    httpRequest.sink = headerObj.toBuilder()

    return HttpRequest(httpRequest)
}
