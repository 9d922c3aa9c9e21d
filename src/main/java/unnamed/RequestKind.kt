package unnamed

/**
 * The kind of a message a chain's signer (RequestHandler3) signs. Its users pin the ordinals 4 (TonConnectProofSigner:
 * the TON Connect proof) and 5 (TonConnectProofSigner: a TON Connect message) and the name Default (SolanaTransferProcessor's
 * plain message); none of 1 to 3 is named.
 */
enum class RequestKind { Default, Unknown1, Unknown2, Unknown3, TonConnectProof, TonConnectMessage }
