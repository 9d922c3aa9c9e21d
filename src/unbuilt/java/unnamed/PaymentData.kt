/*
 * Carries the details of one exchange deposit as an ExchangeResult: the pay-in address, expected
 * amount and currency codes are required, while rate, limits, network, memo and duration may be
 * null.
 */
package unnamed

public data class PaymentData public constructor(
	public val payinAddress: String,
	public val amountExpectedFrom: String,
	public val rate: String?,
	public val fromCode: String,
	public val toCode: String,
	public val minDeposit: String?,
	public val maxDeposit: String?,
	public val network: String?,
	public val memoTitle: String?,
	public val memoValue: String?,
	public val estimatedDurationSeconds: Int?,
) : ExchangeResult {

	override public fun toString(): String {
		return "Data(payinAddress=$payinAddress, amountExpectedFrom=$amountExpectedFrom, rate=$rate, fromCode=$fromCode, toCode=$toCode, minDeposit=$minDeposit, maxDeposit=$maxDeposit, network=$network, memoTitle=$memoTitle, memoValue=$memoValue, estimatedDurationSeconds=$estimatedDurationSeconds)"
	}
}
