/*
 * BaseValue holding six required string fields and five nullable ones: nbf, exp, statement,
 * requestId and resources. toString prints all eleven in declaration order under the Payload
 * label.
 */
package unnamed

data class SiwePayload(
    val iss: String,
    val domain: String,
    val aud: String,
    val version: String,
    val nonce: String,
    val iat: String,
    val nbf: String?,
    val exp: String?,
    val statement: String?,
    val requestId: String?,
    val resources: List<String>?,
) : BaseValue() {
    override fun toString() = "Payload(iss=$iss, domain=$domain, aud=$aud, version=$version, nonce=$nonce, iat=$iat, nbf=$nbf, exp=$exp, statement=$statement, requestId=$requestId, resources=$resources)"
}
