/*
 * Marks a reveal date as a header item keyed "reveal_date", holding an OffsetDateTime.
 */
package unnamed

import java.time.OffsetDateTime

data class RevealDate(
    val date: OffsetDateTime
) : HeaderItem("reveal_date")
