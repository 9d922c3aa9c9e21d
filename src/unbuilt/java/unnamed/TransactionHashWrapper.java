/*
 * TransactionRef identified only by its hash string: two wrappers are equal when their hashes are
 * equal, and toString gives TransactionHash(hash=...).
 */
package unnamed;

public final class TransactionHashWrapper implements TransactionRef {
    public final String hash;

    public TransactionHashWrapper(String hash) {
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransactionHashWrapper)) return false;
        TransactionHashWrapper transactionHash = (TransactionHashWrapper) obj;

        // A null hash makes equals and hashCode throw NullPointerException.
        return hash.equals(transactionHash.hash);
    }

    @Override
    public final int hashCode() {
        return hash.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("TransactionHash(hash=", hash, ")");
    }
}
