/*
 * Serializable transaction link; the second constructor takes the chain first and sets the same
 * fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityExplorerLink(val txId: String, val chain: Blockchain, val url: String) {
    constructor(chain: Blockchain, txId: String, url: String) : this(txId, chain, url)
}
