/*
 * Serializable Tron owner permission: optional name, signature threshold, and weighted keys.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class TronOwnerPermission(
    public val permission: String?,
    public val threshold: Int,
    public val keys: List<TronOwnerPermissionKey>,
)
