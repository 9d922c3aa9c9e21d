package unnamed

/**
 * The meta of a TON payload: a message, a prebuild, a proof or a batch of calls.
 */
interface MessageItem : BaseMarker2
