/*
 * Holds one notification record whose byte-array body is compared, hashed and printed by its
 * contents, not by array identity, so two rows with equal bytes are equal.
 */
package unnamed

import java.util.Arrays

data class NotificationRow(
    val id: Long,
    val appUrl: String?,
    val accountId: String?,
    val body: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationRow) return false
        val row: NotificationRow = other
        return id == row.id && appUrl == row.appUrl && accountId == row.accountId && (body == null && row.body == null || body != null && row.body != null && Arrays.equals(body, row.body))
    }

    override fun hashCode(): Int {
        var i: Int = id.hashCode()
        // A null appUrl or accountId hashes to 0 through Kotlin's nullable hashCode, and a null
        // body adds 0, which matches equals treating two null bodies as equal.
        return (31 * (31 * (31 * i + appUrl.hashCode()) + accountId.hashCode()) + (if (body != null) Arrays.hashCode(body) else 0))
    }

    override fun toString(): String {
        val s: String = Arrays.toString(body)
        return "NotificationRow(id=${id}, appUrl=${appUrl}, accountId=${accountId}, body=${s})"
    }
}
