package unnamed

/** A transaction's spam state as BlockchainStateStore.saveSpamState stores it: its count. */
class SpamState(@JvmField val count: Int)
