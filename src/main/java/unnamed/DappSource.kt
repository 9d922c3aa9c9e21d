package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a dapp's request came from (ConfirmContext.Dapp.Source, DefaultsSupplier kinds 9 and 11).
 * Only `Injected` (the in-app browser's injected provider) is named by any file (EvmMethodParser's
 * InjectionType, TransactionAnalytics' InjectionMode); no file names the other sources.
 */
@Serializable
@SerialName("com.peldevex.blockchain.model.ConfirmContext.Dapp.Source")
enum class DappSource {
    Injected,
}
