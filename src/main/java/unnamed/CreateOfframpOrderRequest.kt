/*
 * Holds the fields of an order request as a serializable data class, with six required fields
 * first and five optional ones that default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateOfframpOrderRequest(
  val sourceAssetId: String,
  val fiat: String,
  val amount: String,
  val fromAddress: String,
  val payoutMethod: ConnectionType4,
  val merchant: AssetInfo3,
  val reverse: Boolean? = null,
  val extraId: String? = null,
  val merchantTransactionId: String? = null,
  val redirectUrl: String? = null,
  val language: String? = null,
) {
  /**
   * Sets merchantTransactionId by position and passes null for reverse, extraId, redirectUrl and
   * language, so callers need not name the other optional fields.
   */
  constructor(
    sourceAssetId: String,
    fiat: String,
    amount: String,
    fromAddress: String,
    payoutMethod: ConnectionType4,
    merchant: AssetInfo3,
    merchantTransactionId: String?,
  ) : this(
    sourceAssetId = sourceAssetId,
    fiat = fiat,
    amount = amount,
    fromAddress = fromAddress,
    payoutMethod = payoutMethod,
    merchant = merchant,
    reverse = null,
    extraId = null,
    merchantTransactionId = merchantTransactionId,
    redirectUrl = null,
    language = null,
  )
}
