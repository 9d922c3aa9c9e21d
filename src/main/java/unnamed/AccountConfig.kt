package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The account a confirm request is for (SignRequest.source, the request's "data"): its id, the
 * wallet account, an optional gas limit and expiry time, and whether it goes the fast way.
 */
@Serializable
data class AccountConfig(
    val accountId: String,
    val account: String,
    val gas: Long? = null,
    val expireAt: Long? = null,
    val isFast: Boolean = false,
) {
    /** Java callers' form: bits 4, 8 and 16 of [defaults] give gas, expireAt and isFast their defaults. */
    constructor(accountId: String, account: String, gas: Long?, expireAt: Long?, isFast: Boolean, defaults: Int) : this(
        accountId,
        account,
        if (defaults and 4 != 0) null else gas,
        if (defaults and 8 != 0) null else expireAt,
        if (defaults and 16 != 0) false else isFast,
    )
}

/** AccountConfig's generated serializer, under the name ConfirmRequestSerializer uses. */
object AccountConfigSerializer : KSerializer<AccountConfig> by AccountConfig.serializer()
