package unnamed

/**
 * Why a Ledger request runs. The order is the one LedgerHelpers.toActionType reads by ordinal;
 * ComposeNodeKey serializes it as com.peldevex.ledgerkit.controller.LedgerPurpose.
 */
enum class LedgerPurpose {
    Connect,
    ImportAccounts,
    AddAccounts,
    VerifyAddress,
    SignTransaction,
    SignMessage,
    SignProof,
    CreateWallet,
}
