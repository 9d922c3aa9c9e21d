package unnamed

/** A Tron transfer's fee (sun) and memo (TrxTransfer). */
interface nbl {
    val fee: Long
    val memoText: String?
}
