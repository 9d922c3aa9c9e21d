package unnamed

internal data class PaymentSetup(
    val fiat: String,
    val asset: RampAssetDetail?,
    val method: RampPaymentMethod?,
    val provider: AssetInfo3?,
)
