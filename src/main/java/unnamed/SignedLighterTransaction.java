/*
 * Immutable record of a signed transaction: its info text, hash, nonce and expiry in milliseconds.
 * Equality compares those four fields, while the hash and the text form also fold in a fixed
 * transaction type of 12 that is not stored.
 */
package unnamed;

public final class SignedLighterTransaction {
    public final String txInfo;
    public final String txHash;
    public final long nonce;
    public final long expiredAtMs;

    public SignedLighterTransaction(long nonce, long expiredAtMs, String txInfo, String txHash) {

        this.txInfo = txInfo;
        this.txHash = txHash;
        this.nonce = nonce;
        this.expiredAtMs = expiredAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SignedLighterTransaction) {
                SignedLighterTransaction that = (SignedLighterTransaction) other;
                // All four fields must match; txInfo and txHash are dereferenced on this side, so
                // a null in this object's strings throws NullPointerException here.
                if(this.txInfo.equals(that.txInfo) && this.txHash.equals(that.txHash) && this.nonce == that.nonce && this.expiredAtMs == that.expiredAtMs) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The transaction type is always 12
        int hash = Integer.hashCode(12);
        String text = this.txInfo;
        hash = StringBuilderUtils.hashString(hash * 31, text, 31);
        text = this.txHash;
        // The hash starts from the constant 12, folds in txInfo and then txHash with multiplier
        // 31, mixes in the nonce through ComposeErrors.hashLong, and finally adds the expiry's
        // Long hash.
        return Long.hashCode(this.expiredAtMs) + ComposeErrors.hashLong(StringBuilderUtils.hashString(hash, text, 31), 31, this.nonce);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text starts with the fixed txType=12 even though no field holds it.
        builder.append("SignedLighterTransaction(txType=12");
        builder.append(", txInfo=");
        builder.append(this.txInfo);
        builder.append(", txHash=");
        builder.append(this.txHash);
        builder.append(", nonce=");
        builder.append(this.nonce);
        builder.append(", expiredAtMs=");
        builder.append(this.expiredAtMs);
        builder.append(')');
        return builder.toString();
    }
}
