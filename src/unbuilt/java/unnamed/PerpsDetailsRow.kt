/*
 * One detail row with a string-resource title, display value and optional hint.
 */
package unnamed

import androidx.annotation.StringRes

data class PerpsDetailsRow(
    @StringRes val titleRes: Int,
    val value: String,
    val hint: PerpsDetailsHint?,
)
