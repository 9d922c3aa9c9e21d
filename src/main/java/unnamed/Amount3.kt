/*
 * Holds an original and a converted coin amount with their format strings; toString labels the
 * output Amount, not Amount3.
 */
package unnamed

import com.peldevex.icu.Coins

internal data class Amount3(
    val value: Coins,
    val converted: Coins,
    val format: String,
    val convertedFormat: String,
) {
    override fun toString(): String =
        "Amount(value=" + value + ", converted=" + converted + ", format=" + format +
            ", convertedFormat=" + convertedFormat + ")"
}
