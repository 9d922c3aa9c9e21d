package unnamed

import com.ixdarex.core.TONAddressConverter

/** TON address helpers. */
object TonAddress {
    /** Whether two addresses (raw or user-friendly, any flags) name the same account; an unreadable one names none. */
    fun isSame(first: String, second: String): Boolean = runCatching {
        TONAddressConverter.toUserFriendly(first, true, false) == TONAddressConverter.toUserFriendly(second, true, false)
    }.getOrDefault(false)
}
