package unnamed

/** A Tron contract request (Trc20Request, ContractCall): its fee limit and memo. */
interface TronRequest {
    val feeLimit: Long
    val memo: String?
}
