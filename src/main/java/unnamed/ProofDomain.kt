package unnamed

import kotlinx.serialization.Serializable

/** The domain of a TON Connect proof: its length in bytes and its value. */
@Serializable
data class ProofDomain(val length: Int, val value: String)
