/*
 * Serializable import candidate that pairs a JsonCodec descriptor with raw LedgerImportAccount
 * records and turns them into HardwareAccountDraft entries. Each record is resolved through
 * WalletRegistry by chain and name and matched to a TonWalletType constant. Records that fail
 * either lookup are dropped. lowercaseDescription reruns the whole conversion each time it is
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.json.Json
import kotlinx.serialization.internal.ArrayListSerializer

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable

@Serializable
data class LedgerImportCandidate(
    val descriptor: JsonCodec,
    val accounts: List<LedgerImportAccount>,
) {
    fun buildAccountEntries(): List<HardwareAccountDraft> {
        return accounts.mapNotNull { import ->
            val chain = WalletRegistry.findByChainAndName(import.chain, import.name) ?: return@mapNotNull null
            // The match is by exact enum constant name, so an addressType that differs only in
            // case drops the record.
            val type = TonWalletType.entries.firstOrNull { it.name == import.addressType } ?: return@mapNotNull null
            HardwareAccountDraft(
                chain = chain,
                type = type,
                displayAddress = import.displayAddress,
                derivationPath = import.publicKeyHex,
                publicKeyOverride = import.extendedPublicKey
            )
        }
    }

    /**
     * Null when no converted entry is on TonMainnet or when that entry's derivationPath is null;
     * only the first TonMainnet entry is used.
     */
    val lowercaseDescription: String?
        get() = buildAccountEntries().firstOrNull { it.chain == TonMainnet }?.derivationPath?.lowercase()

    @Suppress("unused")
    companion object {
        val labels: Json = Codecs.create(CodecConfig(24))
        val nullableSerializer: ArrayListSerializer<LedgerImportCandidate?> = LedgerImportCandidate.serializer().nullable
    }
}
