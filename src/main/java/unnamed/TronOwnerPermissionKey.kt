package unnamed

import kotlinx.serialization.Serializable

/** One key of a Tron account's owner permission (TronOwnerPermission.keys), as the node gives it: its address and weight. */
@Serializable
data class TronOwnerPermissionKey(val address: String, val weight: Long)
