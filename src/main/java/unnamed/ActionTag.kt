package unnamed

/** A mark on a history action (TxActionBody.flags), parcelled by name; TxFilterRepository calls it ActionFlag. */
enum class ActionTag { UnverifiedNft, VerifiedNft, UnverifiedToken }
