/*
 * Loads wallets from the API and turns each response item into a WalletEntity, returning the
 * selected wallet id with the converted list. Items with an unknown version or an unmapped kind
 * are dropped, and if a dropped item was the selected one the selection is cleared. An empty
 * selection then falls back to the first kept wallet, and when nothing is kept the result is an
 * empty id and an empty list.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.Wallet.Label
import com.peldevex.blockchain.model.legacy.WalletEntity

class WalletsFetcher(val api: ApiClient4) {

    suspend fun fetchWallets(): Pair<String, List<WalletEntity>> {

        val response = api.getWallets()
        var selectedId = response.selectedId
        if (response.items.isEmpty()) {
            return "" to emptyList()
        }
        val items = mutableListOf<WalletEntity>()
        response.items.forEach {

            val versionInput = it.version
            // Two versions are matched ignoring case; any other string must equal a raw value
            // exactly, or it maps to UNKNOWN.
            val version = if (versionInput.equals("v5beta", true)) {
                WalletVersion2.V5BETA
            } else if (versionInput.equals("v5r1", true)) {
                WalletVersion2.V5R1
            } else {
                WalletVersion2.entries.find { it.raw == versionInput } ?: WalletVersion2.UNKNOWN
            }

            // Wallets with an unknown version are skipped and cannot stay selected
            if (version == WalletVersion2.UNKNOWN) {
                if (selectedId == it.id) {
                    selectedId = ""
                }
                return@forEach
            }

            var iconFixed = it.icon
            // Example: "ic-wallet-blue-32" becomes "custom_wallet-blue-32", then loses everything
            // from "-32", giving "custom_wallet-blue", and its dashes turn into underscores,
            // giving "custom_wallet_blue".
            if (iconFixed.startsWith("ic-")) {
                iconFixed = iconFixed.replace("ic-", "custom_")
            }
            val icon = iconFixed.substringBefore("-32").replace("-", "_")

            // Testnet items become Testnet whatever their kind, so the kind mapping and its skip
            // below apply only outside testnet.
            val type = if (it.network == Network.Testnet) {
                WalletKind.Testnet
            } else {
                when (it.kind) {
                    WalletType.Regular -> WalletKind.Default
                    WalletType.WatchOnly -> WalletKind.Watch
                    WalletType.Lockup -> WalletKind.Lockup
                    WalletType.SignerDeeplink -> WalletKind.Signer
                    WalletType.Signer -> WalletKind.SignerQR
                    WalletType.Ledger -> WalletKind.Ledger
                    WalletType.Keystone -> WalletKind.Keystone
                    else -> {
                        if (selectedId == it.id) {
                            selectedId = ""
                        }
                        return@forEach
                    }
                }
            }

            val label = Label(it.name, icon, Bytes.toColor(it.colorSeed))
            val walletPublicKey = Ed25519PublicKey2(KeyBytes(HexDecoder.decode(it.publicKey, HexStyle.DEFAULT)))
            val walletLedger = it.ledger?.let { WalletEntity.Ledger(it.name, it.accountIndex) }
            val walletKeystone = it.keystone?.let { WalletEntity.Keystone(it.xfp, it.path) }
            items.add(
                WalletEntity(
                    id = it.id,
                    publicKey = walletPublicKey,
                    type = type,
                    version = version,
                    label = label,
                    labelImported = false,
                    ledger = walletLedger,
                    keystone = walletKeystone,
                )
            )
        }
        // Without a valid selection the first wallet becomes the selected one
        if (selectedId.isEmpty()) {
            // If every item was skipped there is nothing to select, so the result is empty, just
            // as for an empty response.
            items.firstOrNull()?.let {
                selectedId = it.id
            } ?: return "" to emptyList()
        }
        return selectedId to items
    }

}
