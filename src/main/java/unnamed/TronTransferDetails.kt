package unnamed

/** A Tron transfer's fee (sun) and memo (TrxTransfer). */
interface TronTransferDetails {
    val fee: Long
    val memoText: String?
}
