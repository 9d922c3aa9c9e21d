/*
 * Immutable value pairing a signed item with its yParity, r and s, with equality over all four
 * fields and a hash built from the same four.
 */
package unnamed;

public final class SignedSignature {
    public final SignableItem item;
    public final int yParity;
    public final String r;
    public final String s;

    public SignedSignature(SignableItem item, int yParity, String r, String s) {
        this.item = item;
        this.yParity = yParity;
        this.r = r;
        this.s = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignedSignature) {
                SignedSignature signedSignature = (SignedSignature) obj;
                // A null item, r or s on this object makes equals throw NullPointerException.
                if (this.item.equals(signedSignature.item) && this.yParity == signedSignature.yParity && this.r.equals(signedSignature.r) && this.s.equals(signedSignature.s)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from item times 31 and is passed with the multiplier 31 through
        // mixInt for yParity and mixString for r, so equal objects get equal hashes.
        int hash = this.item.hashCode() * 31;
        int combined = StringHashHelper.mixString(HashCodeHelper.mixInt(this.yParity, hash, 31), this.r, 31);
        // s is added last with no further multiply.
        return this.s.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Prints as Signed(item=..., yParity=..., r=..., s=...), not under the class name.
        StringBuilder sbU = new StringBuilder("Signed(item=");
        sbU.append(this.item);
        sbU.append(", yParity=");
        sbU.append(this.yParity);
        sbU.append(", r=");
        return StringBuilderHelper.appendAndBuild(sbU, this.r, ", s=", this.s, ")");
    }
}
