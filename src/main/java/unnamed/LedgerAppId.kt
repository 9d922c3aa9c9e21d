package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device app a Ledger request needs. The order is the one LedgerHelpers.toChain reads by
 * ordinal. appName is compared with the app name the device reports.
 */
@Serializable
@SerialName("com.peldevex.ledgerkit.LedgerAppId")
enum class LedgerAppId {
    Ton,
    Ethereum,
    Tron,
    Bitcoin,
    Solana;

    @JvmField
    val appName: String = name

    companion object {
        @JvmField
        val ALL: List<LedgerAppId> = entries
    }
}

/** The app a request asks the device to open. */
typealias AppRequest = LedgerAppId
