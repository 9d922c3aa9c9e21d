/*
 * Holds one perps operation: wallet, market index, margin type, side, quote amount, leverage,
 * optional review, plan and before-state strings, a status, an error text and two timestamps.
 * isPending treats the IN_PROGRESS and UNKNOWN statuses as pending. equals, hashCode and toString
 * cover every constructor field. As a result, two records that differ only in updatedAt are
 * neither equal nor guaranteed to hash alike.
 */
package unnamed

public final class PerpsOperationRecord(
    public final val operationId: String,
    public final val walletId: String,
    public final val marketIndex: Int,
    public final val kind: MarginType,
    public final val side: String,
    public final val marginQuote: String,
    public final val leverage: Int,
    public final val reviewJson: String?,
    public final val planDigest: String?,
    public final val expectedBaseSize: String?,
    public final val baseBefore: String?,
    public final val marginBefore: String?,
    public final val status: ErrorKind2,
    public final val error: String?,
    public final val createdAt: Long,
    public final val updatedAt: Long
) {
    /** IN_PROGRESS and UNKNOWN count as pending (TransactionStatusUtils.isPending). */
    val isPending: Boolean
        get() = status === ErrorKind2.IN_PROGRESS || status === ErrorKind2.UNKNOWN

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Both timestamps and all nullable strings take part in equality, so a record reloaded
        // after an update no longer equals an earlier copy of itself.
        return other is PerpsOperationRecord && this.operationId == other.operationId &&
                this.walletId == other.walletId && this.marketIndex == other.marketIndex &&
                this.kind == other.kind && this.side == other.side && this.marginQuote == other.marginQuote &&
                this.leverage == other.leverage && this.reviewJson == other.reviewJson &&
                this.planDigest == other.planDigest && this.expectedBaseSize == other.expectedBaseSize &&
                this.baseBefore == other.baseBefore && this.marginBefore == other.marginBefore &&
                this.status == other.status && this.error == other.error &&
                this.createdAt == other.createdAt && this.updatedAt == other.updatedAt
    }

    public override fun hashCode(): Int {
        // The hash chain starts from operationId and then takes in walletId and marketIndex
        // through the shared helpers, each called with factor 31.
        val hashCode = this.operationId.hashCode()
        val combineHash = Helpers.combineHash(
            this.marketIndex,
            HashCodes.hashString(hashCode * 31, this.walletId, 31),
            31
        )
        // kind is added to the running hash before side and marginQuote are folded in, and
        // leverage is folded in last at this stage.
        val combineHash2 = Helpers.combineHash(
            this.leverage,
            HashCodes.hashString(
                HashCodes.hashString(
                    (this.kind.hashCode() + combineHash) * 31, this.side, 31
                ),
                this.marginQuote, 31
            ),
            31
        )
        // A null optional string contributes 0 to the hash, the same as a non-null string whose
        // hash happens to be 0.
        val hashCode2 = this.reviewJson?.hashCode() ?: 0
        // Each step adds one field's hash and then multiplies by 31. The order therefore matters:
        // swapping the values of planDigest and expectedBaseSize usually changes the result.
        var result = (combineHash2 + hashCode2) * 31
        result = (result + (this.planDigest?.hashCode() ?: 0)) * 31
        result = (result + (this.expectedBaseSize?.hashCode() ?: 0)) * 31
        result = (result + (this.baseBefore?.hashCode() ?: 0)) * 31
        result = (result + (this.marginBefore?.hashCode() ?: 0)) * 31
        result = (this.status.hashCode() + result) * 31
        // error joins before createdAt is folded in through hashLong, and updatedAt's own hash is
        // added last, outside the helper.
        return this.updatedAt.hashCode() + ComposeErrors.hashLong(
            (result + (this.error?.hashCode() ?: 0)) * 31,
            31,
            this.createdAt
        )
    }

    /**
     * Null optional fields print as the text "null".
     */
    public override fun toString(): String =
        "PerpsOperationRecord(operationId=" + this.operationId + ", walletId=" + this.walletId + ", marketIndex=" + this.marketIndex +
                ", kind=" + this.kind + ", side=" + this.side + ", marginQuote=" + this.marginQuote + ", leverage=" + this.leverage +
                ", reviewJson=" + this.reviewJson + ", planDigest=" + this.planDigest + ", expectedBaseSize=" + this.expectedBaseSize +
                ", baseBefore=" + this.baseBefore + ", marginBefore=" + this.marginBefore + ", status=" + this.status +
                ", error=" + this.error + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")"
}
