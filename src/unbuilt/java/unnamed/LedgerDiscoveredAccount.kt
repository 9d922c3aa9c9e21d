/*
 * Holds one account index discovered on a Ledger device, with its per-chain drafts and optional
 * Bitcoin fingerprint and xpub, and converts it into a JsonCodec record.
 */
package unnamed

data class LedgerDiscoveredAccount(
    val index: Int,
    val accounts: ArrayList<HardwareAccountDraft>,
    val bitcoinMasterFingerprint: String?,
    val bitcoinAccountXpub: String?,
) {
    /**
     * Paths map each draft's blockchain key to the path derived for this index; drafts sharing a
     * key keep only the last path.
     */
    fun toAccountRecord(nv: LedgerDevice): JsonCodec = JsonCodec(
        source = "ledger",
        ledgerId = nv.deviceId,
        ledgerName = nv.deviceName,
        ledgerModel = nv.model?.name,
        accountIndex = index,
        paths = accounts.associate { sv ->
            sv.chain.getConfig().blockchain.key to DriversEntity.derive(index, sv.chain).toString()
        },
        bitcoinMasterFingerprint = bitcoinMasterFingerprint,
        bitcoinAccountXpub = bitcoinAccountXpub,
    )
}
