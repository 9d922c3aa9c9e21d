package unnamed

/** A status update of a send, shown with its quote (WalletSuspendLambda case 4; [StatusHolder]: the send result). */
interface StatusUpdate
