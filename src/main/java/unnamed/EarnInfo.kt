/*
 * Earn details for one asset, used as a SettingsState; toString prints them under the label Earn.
 */
package unnamed

data class EarnInfo(val assetId: String, val apyFormatted: String, val network: String, val vaultId: String) : SettingsState {

    override fun toString(): String =
        "Earn(assetId=$assetId, apyFormatted=$apyFormatted, network=$network, vaultId=$vaultId)"
}
