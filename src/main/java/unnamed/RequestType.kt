package unnamed

/**
 * Direction of a perps funding record; [value] is what the record stores. Callers match on the
 * position: DEPOSIT is 0, WITHDRAW is 1.
 */
enum class RequestType(@JvmField val value: String) {
    DEPOSIT("deposit"),
    WITHDRAW("withdraw"),
}
