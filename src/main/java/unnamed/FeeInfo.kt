package unnamed

/**
 * Step a pending perps deposit is at; [value] is what the funding record stores.
 */
enum class FeeInfo(@JvmField val value: String) {
    SENDING("sending"),
    CONVERTING("converting"),
    ADDING("adding"),
}
