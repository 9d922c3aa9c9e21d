package unnamed
import kotlinx.serialization.Serializable

import kotlin.text.Charsets

/**
 * Proof domain entity holding a domain value and its length in bytes.
 *
 * @param lengthBytes Length of the domain in bytes
 * @param value Domain string value
 */
@Serializable
data class ProofDomainEntity(
    val lengthBytes: Int,
    val value: String,
) {
    /**
     * Creates the entity for the app's own domain.
     */
    constructor() : this(
        lengthBytes = "exampleapp".toByteArray(Charsets.UTF_8).size,
        value = "exampleapp"
    )
}
