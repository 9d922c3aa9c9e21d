package io.ton.walletkit.api.generated

/**
 * A flag of a TON message's send mode, added to [TONSendModeBase]; written as its [value]
 * (see TONSendModeFlagSerializer).
 */
public enum class TONSendModeFlag(
    public val value: Int,
) {
    payGasSeparately(value = 1),
    ignoreErrors(value = 2),
    bounceIfActionFails(value = 16),
    destroyAccountIfZero(value = 32),
    ;

    override fun toString(): String = value.toString()
}
