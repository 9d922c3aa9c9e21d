/*
 * Data holder for an encrypted seed: its kind, n, r and p values, salt and ciphertext.
 */
package unnamed

data class SeedState(
    val kind: String,
    val n: Int,
    val r: Int,
    val p: Int,
    val salt: String,
    val ciphertext: String,
)
