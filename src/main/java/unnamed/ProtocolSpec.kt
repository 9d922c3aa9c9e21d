package unnamed

/** A protocol a value names ([Protocol]: the protocol's name). */
interface ProtocolSpec
