/*
 * Carries verification details for a request: id, origin, validation state, verify URL and an
 * optional scam flag; toString prints the name VerifyContext.
 */
package unnamed

internal data class VerifyContext2(
    val id: Long,
    val origin: String,
    val validation: ValidationState,
    val verifyUrl: String,
    val isScam: Boolean?,
) : AuthRequestParams() {
    override fun toString(): String =
        "VerifyContext(id=$id, origin=$origin, validation=$validation, verifyUrl=$verifyUrl, isScam=$isScam)"
}
