/*
 * Payment summary with paid, received and total-fee amounts as strings, plus a mutable list of the
 * individual fees.
 */
package unnamed

public data class MoonPayPaymentSummary(
    public val paid: String,
    public val receive: String,
    public val feesTotal: String,
    public val fees: ArrayList<MoonPayPaymentFee>
) {
    public override fun toString(): String {
        return "MoonPayPaymentSummary(paid=$paid, receive=$receive, feesTotal=$feesTotal, fees=$fees)"
    }
}
