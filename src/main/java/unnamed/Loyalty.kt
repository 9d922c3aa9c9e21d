/*
 * Holds an optional referral code and a pattern for 1 to 64 letters, digits, underscores or
 * hyphens.
 */
package unnamed

import kotlin.text.Regex

data class Loyalty(
    val referralCode: String?
) : AssetBase() {
    companion object {
        @JvmField
        val REFERRAL_REGEX = Regex("[A-Za-z0-9_-]{1,64}")
    }
}
