/*
 * Immutable value for one fill: base amount, quote, and whether the slice ran out, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class FillResult {
    public final long baseAmount;
    public final long quote;
    public final boolean sliceExhausted;

    public FillResult(long baseAmount, long quote, boolean sliceExhausted) {
        this.baseAmount = baseAmount;
        this.quote = quote;
        this.sliceExhausted = sliceExhausted;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other type is unequal.
        if (this != obj) {
            if (!(obj instanceof FillResult)) {
                return false;
            }
            FillResult fillResult = (FillResult) obj;
            return this.baseAmount == fillResult.baseAmount && this.quote == fillResult.quote && this.sliceExhausted == fillResult.sliceExhausted;
        }
        return true;
    }

    public final int hashCode() {
        // Feeds the same three fields as equals into the hash: the base amount's hash times 31
        // mixed with the quote, plus the flag's hash.
        int hash = HashCodes.mixLong(Long.hashCode(this.baseAmount) * 31, 31, this.quote);
        return Boolean.hashCode(this.sliceExhausted) + hash;
    }

    public final String toString() {
        return StringBuilderUtils.newBuilderWithLong(this.baseAmount, "Fill(baseAmount=", ", quote=").append(this.quote).append(", sliceExhausted=").append(this.sliceExhausted).append(")").toString();
    }
}
