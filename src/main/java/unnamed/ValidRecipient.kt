/*
 * Recipient check result holding the target address, optional domain and public key, and a memo
 * flag.
 */
package unnamed

data class ValidRecipient(
    val to: String, val domain: String? = null, val memoRequired: Boolean = false, val publicKey: String? = null) : RecipientCheck {
    override fun toString(): String =
        "Valid(to=$to, domain=$domain, memoRequired=$memoRequired, publicKey=$publicKey)"
}
