/*
 * Immutable value of three strings naming a paying chain, a blocked chain and a blocked asset,
 * with field-wise equals, a matching hashCode and a readable toString. All three fields must be
 * non-null, because equals and hashCode call methods on them directly.
 */
package unnamed;

public final class ContinueNote
{
    public final String payChain;
    public final String blockedChain;
    public final String blockedAsset;
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ContinueNote) {
                final ContinueNote continueNote = (ContinueNote)o;
                if (this.payChain.equals(continueNote.payChain) && this.blockedChain.equals(continueNote.blockedChain) && this.blockedAsset.equals(continueNote.blockedAsset)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from payChain's hash times 31, folds in blockedChain through
        // StringBuilderUtils.hashString, then adds blockedAsset's hash, so every field that equals
        // compares is part of the hash.
        final int n = StringBuilderUtils.hashString(this.payChain.hashCode() * 31, this.blockedChain, 31);
        return this.blockedAsset.hashCode() + n;
    }
    
    @Override
    public final String toString() {
        final String payChain = this.payChain;
        final String blockedChain = this.blockedChain;
        final String blockedAsset = this.blockedAsset;
        final StringBuilder sb = new StringBuilder();
        sb.append("ContinueNote(payChain=").append(payChain).append(", blockedChain=").append(blockedChain).append(", blockedAsset=").append(blockedAsset).append(")");
        return sb.toString();
    }
    
    public ContinueNote(final String payChain, final String blockedChain, final String blockedAsset) {
        this.payChain = payChain;
        this.blockedChain = blockedChain;
        this.blockedAsset = blockedAsset;
    }
}
