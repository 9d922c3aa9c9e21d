package unnamed

import java.math.BigDecimal

/** Decimal amounts given as text (API fields, serialized values). */
object DecimalParser {

    /** The amount in [text]; null when there is no text. Text that is no number throws. */
    @JvmStatic
    fun parse(text: String?): BigDecimal? = text?.let { BigDecimal(it.trim()) }

    /** The amount in [text], or null when there is none or it is no number. */
    @JvmStatic
    fun parseOrNull(text: String?): BigDecimal? = text?.trim()?.toBigDecimalOrNull()
}
