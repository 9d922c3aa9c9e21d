package unnamed

/**
 * The side of a swap that a change or the focus is on.
 */
enum class TransferFocus { Send, Receive }
