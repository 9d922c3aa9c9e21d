/*
 * Provides helpers for placing a one-character annotated placeholder in a text builder, for
 * lenient "%s" formatting, and for turning a candle response into checked price points and
 * volumes. Each bar's timestamp is startTs plus its index times intervalSeconds, screened by
 * toValidTimestamp, and its numbers are screened by parsePositiveDouble. buildCandles and
 * toTimestampedValues both use that same timestamp rule, so scaleCandles can join their outputs by
 * timestamp. resolveImplementation follows delegating wrappers down to an event handler.
 */
package unnamed

import java.util.logging.Level
import java.util.logging.Logger

object SeriesUtils {
    @JvmField
    val sharedLambda = LambdaGroup(18.toByte())

    fun addAlternateText(builder: SpannedTextBuilder, id: String) {
        val alternateText = "\ufffd"
        if (alternateText.length <= 0) {
            Failures.fail("alternateText can't be an empty string.")
        }
        // The range starts at the current text length, so it begins exactly where the placeholder
        // is appended. It is pushed on annotationStack before the append and pop follows it, so
        // this order must be kept.
        val range = AnnotationRange(TextAnnotation(id), builder.text.length)
        val annotations = builder.annotations
        annotations.add(range)
        builder.annotationStack.add(range)
        annotations.size
        builder.append(alternateText)
        builder.pop()
    }

    /**
     * Example: ("a %s b", 1, 2) gives "a 1 b [2]", because the second argument finds no further
     * "%s" and goes into the trailing bracket list.
     */
    fun formatTemplate(template: String, vararg args: Any?): String {
        // Each argument is replaced in place by its string form.
        args.forEachIndexed { idx, value ->
            val text = if (value == null) {
                "null"
            } else {
                // If toString throws, the argument becomes "<Class@hexhash threw ExceptionClass>"
                // and a warning is logged, so formatting itself never fails on a bad argument.
                try {
                    value.toString()
                } catch (e: Exception) {
                    val objectToString = StringBuilder(value.javaClass.name).append('@')
                        .append(Integer.toHexString(System.identityHashCode(value))).toString()
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                    StringBuilder("<").append(objectToString).append(" threw ")
                        .append(e.javaClass.name).append(">").toString()
                }
            }

            // Each slot of args is overwritten with its string form, so the loops below only
            // append strings.
            @Suppress("UNCHECKED_CAST")
            (args as Array<Any?>)[idx] = text
        }
        // The capacity is a guess of 16 characters per argument.
        val builder = StringBuilder(template.length + 16 * args.size)
        var searchStart = 0
        var argIndex = 0
        while (argIndex < args.size) {
            val placeholderIndex = template.indexOf("%s", searchStart)
            if (placeholderIndex == -1) {
                break
            }
            builder.append(template, searchStart, placeholderIndex)
            builder.append(args[argIndex])
            // Adding 2 skips past the "%s" just consumed.
            searchStart = placeholderIndex + 2
            argIndex++
        }
        builder.append(template, searchStart, template.length)
        // Arguments left over after the placeholders run out are appended as a comma-separated
        // list in square brackets.
        if (argIndex < args.size) {
            builder.append(" [")
            builder.append(args[argIndex++])
            while (argIndex < args.size) {
                builder.append(", ")
                builder.append(args[argIndex++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    fun toTimestampedValues(response: GetCandlesResponse, intervalSeconds: Long): Map<Long, Double> {
        val result = HashMap<Long, Double>(response.candles.size)
        // Hidden bars are skipped but still use up their index, so later timestamps stay aligned.
        // For example, with startTs 1000 and interval 60, index 2 maps to 1120.
        response.candles.forEachIndexed { index, bar ->
            if (bar.hidden != true) {
                val ts = toValidTimestamp(response.startTs + index * intervalSeconds)
                val volume = parsePositiveDouble(bar.volume)
                if (ts != null && volume != null) {
                    result += ts to volume
                }
            }
        }
        return result
    }

    // Millisecond timestamps are converted to seconds; anything past 2100-01-01 is rejected.
    fun toValidTimestamp(rawTimestamp: Long): Long? {
        if (rawTimestamp <= 0L) {
            return null
        }
        // Values of 1e11 or more count as milliseconds, so 1_700_000_000_000 becomes
        // 1_700_000_000.
        val adjusted = if (rawTimestamp >= 100_000_000_000L) rawTimestamp / 1000L else rawTimestamp
        if (adjusted > 4_102_444_800L) {
            return null
        }
        return adjusted
    }

    fun buildCandles(response: GetCandlesResponse, intervalSeconds: Long): List<PricePoint> {
        // A bar is dropped if its timestamp or any price is invalid, or if its high is below its
        // low. Volume is left null here for scaleCandles to fill.
        val candles = response.candles.mapIndexedNotNull { index, bar ->
            val ts = toValidTimestamp(response.startTs + index * intervalSeconds) ?: return@mapIndexedNotNull null
            val open = parsePositiveDouble(bar.open) ?: return@mapIndexedNotNull null
            val high = parsePositiveDouble(bar.high) ?: return@mapIndexedNotNull null
            val low = parsePositiveDouble(bar.low) ?: return@mapIndexedNotNull null
            val close = parsePositiveDouble(bar.close) ?: return@mapIndexedNotNull null
            if (high < low) {
                return@mapIndexedNotNull null
            }
            PricePoint(
                timestamp = ts,
                open = open,
                high = high,
                low = low,
                close = close,
                volume = null,
            )
        }
        // When two bars share a timestamp, the last one wins; the result is sorted by ascending
        // timestamp.
        return candles.associateBy { it.timestamp }.values.sortedBy { it.timestamp }
    }

    /**
     * Returns null for null text, unparsable text, NaN or infinity, and zero or negative values,
     * so "-1" gives null while "2.5" gives 2.5.
     */
    fun parsePositiveDouble(text: String?): Double? {
        if (text != null) {
            val value = text.toDoubleOrNull()
            if (value != null) {
                val v = value
                if (!v.isFinite()) {
                    return null
                }
                if (v <= 0.0) {
                    return null
                }
                return v
            }
        }
        return null
    }

    fun resolveImplementation(wrapper: Wrapper, type: TypeInfo): Any? {
        if (wrapper is EventHandler) {
            return wrapper.handle(type)
        }
        // Recursion stops with null when a wrapper's implementation is itself.
        if (wrapper is DelegatingWrapper && wrapper.implementation != wrapper) {
            return resolveImplementation(wrapper.implementation, type)
        }
        return null
    }

    /**
     * Volume becomes ratio times close, so a ratio of 2.0 with a close of 10.0 gives 20.0. It is
     * null when the timestamp has no ratio or the product is not finite.
     */
    fun scaleCandles(candles: List<PricePoint>, volumeRatios: Map<Long, Double>): List<PricePoint> {
        return candles.map { candle ->
            candle.copy(
                volume = volumeRatios[candle.timestamp]
                    ?.times(candle.close)
                    ?.takeIf(Double::isFinite),
            )
        }
    }
}
