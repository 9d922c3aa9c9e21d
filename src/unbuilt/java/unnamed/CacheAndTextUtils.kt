/*
 * Groups standalone static helpers: emoji-aware cursor movement over text, a retry wrapper for API
 * results that fail with a read-only token error, small Compose and Rational helpers, and an HTTP
 * cacheability check. The two boundary functions use the EmojiCompat instance from
 * getActiveInstance and fall back to a platform BreakIterator whenever that yields no boundary.
 * runWithCommit builds on invokeWithCheck, which in turn relies on isSpecialResult.
 */
package unnamed
import androidx.emoji2.text.EmojiCompat
import androidx.compose.ui.layout.Measurable

import android.text.Spanned
import android.util.Rational
import java.net.HttpURLConnection
import java.text.BreakIterator
import kotlinx.coroutines.withContext

import androidx.compose.ui.Modifier
object CacheAndTextUtils {

    /**
     * Returns the character boundary that follows [index] in [charSequence].
     */
    @JvmStatic
    fun nextCharacterBoundary(index: Int, charSequence: String): Int {
        // A null instance skips emoji handling entirely, and boundaryIndex becomes null so the
        // BreakIterator fallback decides the result.
        val instance = getActiveInstance()
        val boundaryIndex = instance?.let {
            Preconditions4.checkConditionWithMessage(
                "Not initialized yet",
                it.isReady(),
            )
            Preconditions4.checkNotNullWithMessage(charSequence, "charSequence cannot be null")
            val emojiProcessor = it.registration

            // Evaluates to -1 when processing is skipped, the index is outside the text, or no
            // glyph matches. Each of these cases becomes null below.
            val glyphEnd = run {
                if (emojiProcessor.skipProcessing) {
                    return@run -1
                }
                val processor = emojiProcessor.processor
                // For example, index 5 in a 5-character string gives -1 here, so the fallback
                // handles it.
                if (index < 0 || index >= charSequence.length) {
                    return@run -1
                }
                val text: CharSequence = charSequence
                if (text is Spanned) {
                    val spans = text.getSpans(index, index + 1, GlyphSpan::class.java)
                    if (spans.isNotEmpty()) {
                        return@run text.getSpanEnd(spans[0])
                    }
                }
                // Searches a window of 16 characters on each side of the index.
                val match = processor.process(
                    text,
                    maxOf(0, index - 16),
                    minOf(text.length, index + 16),
                    Int.MAX_VALUE,
                    true,
                    1,
                    index,
                    null,
                    null,
                ) as GlyphMatch?
                match?.end ?: -1
            }
            // Turning -1 into null lets the elvis operator below choose the BreakIterator path.
            glyphEnd.takeIf { end -> end != -1 }
        }

        // BreakIterator.following returns the first character boundary after index, or
        // BreakIterator.DONE when there is none.
        return boundaryIndex ?: BreakIterator.getCharacterInstance().apply {
            setText(charSequence)
        }.following(index)
    }

    /**
     * Returns the boundary of the character that is located before [index] in [charSequence].
     */
    @JvmStatic
    fun previousCharacterBoundary(index: Int, charSequence: String): Int {
        val instance = getActiveInstance()
        val boundaryIndex = instance?.let {

            // Looks up at the character before index, clamped to 0: index 4 queries 3, and index 0
            // queries 0. A -1 result means no boundary and falls back below.
            it.resolveBoundary(
                (index - 1).coerceAtLeast(0),
                charSequence
            ).takeIf { index -> index != -1 }
        }

        // preceding returns the last character boundary before index.
        return boundaryIndex ?: BreakIterator.getCharacterInstance().apply {
            setText(charSequence)
        }.preceding(index)
    }

    @JvmStatic
    fun getActiveInstance(): EmojiCompat? {
        return if (EmojiCompat.isConfigured()) {
            val instance = EmojiCompat.get()
            // Any load state other than 1 yields null, which sends both boundary functions to
            // BreakIterator.
            instance.takeIf { it.loadState == 1 }
        } else {
            null
        }
    }

    @JvmStatic
    fun isSpecialResult(result: ApiResult2): Boolean {
        // True only for a Failed2 whose error is ReadonlyTokenError. Any other failure or result
        // type counts as ordinary.
        return result is Failed2 && result.error == ReadonlyTokenError
    }

    @JvmStatic
    suspend fun invokeWithCheck(
        activator: PerpsActivator,
        key: String,
        block: suspend () -> ApiResult2,
    ): ApiResult2 {
        // block runs at most twice. A second call happens only when the first result is special
        // and awaitActivation(key) returns true. Otherwise the first result is returned unchanged.
        return block().let { first ->
            if (isSpecialResult(first)) {
                if (activator.awaitActivation(key)) block() else first
            } else first
        }
    }

    @JvmStatic
    suspend fun runWithCommit(
        activator: PerpsActivator,
        repository: AssetRepository,
        key: String,
    ): Any? {
        // If the fetch is still special after the retry, it is returned when an activation exists
        // for key. Otherwise commit runs on the IO dispatcher and its value is returned.
        return invokeWithCheck(activator, key) { repository.fetch(key) }.let { first ->
            if (isSpecialResult(first)) {
                if (activator.hasActivation(key)) first
                else withContext(DispatcherFactory.IO_DISPATCHER) { repository.commit(key) }
            } else first
        }
    }

    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier {
        // then places the TagModifier after every element already in modifier.
        return modifier.then(TagModifier(tag))
    }

    @JvmStatic
    fun extractResult(source: Measurable): Any? {
        val r = source.parentData
        // Yields null when parentData is absent or is not an IdentityWrapper.
        return (r as? IdentityWrapper)?.value
    }

    @JvmStatic
    fun rotateRational(rotationDegrees: Int, source: Rational?): Rational? {
        // A quarter turn swaps width and height, so 16/9 becomes 9/16. On these angles a null
        // source stays null.
        return if (rotationDegrees == 90 || rotationDegrees == 270) {
            source?.let { Rational(it.denominator, it.numerator) }
        } else {
            Rational(source!!.numerator, source.denominator)
        }
    }

    @JvmStatic
    fun isResponseCacheable(response: Response2, request: HttpRequest): Boolean {
        when (response.code) {
            // These codes pass straight through to the no-store checks below.
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_METHOD, HttpURLConnection.HTTP_GONE, HttpURLConnection.HTTP_REQ_TOO_LONG, HttpURLConnection.HTTP_NOT_IMPLEMENTED, 308 -> {}
            // 302 and 307 stay eligible only with an Expires header, a max-age, or a public or
            // private directive.
            HttpURLConnection.HTTP_MOVED_TEMP, 307 -> {
                // These codes can only be cached with the right response headers.
                if (response.header("Expires") == null &&
                    response.cacheControl().maxAge == -1 &&
                    !response.cacheControl().isPublic &&
                    !response.cacheControl().isPrivate
                ) {
                    return false
                }
            }

            else -> {
                // All other codes cannot be cached.
                return false
            }
        }

        // A 'no-store' directive on request or response prevents the response from being cached.
        if (!response.cacheControl().noStore) {
            // The request's cache-control is parsed from its headers at most once and stored back
            // on the request for later calls.
            var requestCacheControl = request.lazyCacheControl
            if (requestCacheControl == null) {
                requestCacheControl = CacheControlParser.parse(request.headers)
                request.lazyCacheControl = requestCacheControl
            }
            // Reaching true requires that neither the response nor the request carries no-store.
            if (!requestCacheControl.noStore) {
                return true
            }
        }
        return false
    }
}
