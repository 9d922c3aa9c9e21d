/*
 * Immutable value pairing a chain id, an Address and a BigInteger nonce, with equality, hashing
 * and a readable string over all three fields.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class Authorization implements ExtendedMarker {
    public final long chainId;
    public final Address address;
    public final BigInteger nonce;

    public Authorization(long chainId, Address address, BigInteger nonce) {
        this.chainId = chainId;
        this.address = address;
        this.nonce = nonce;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authorization)) {
            return false;
        }
        Authorization authorization = (Authorization) obj;
        // Equal only when the chain ids match and both address and nonce are equal by their own
        // equals.
        if (this.chainId == authorization.chainId && this.address.equals(authorization.address) && this.nonce.equals(authorization.nonce)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields with factor 31 in declaration order; for chainId 1 the first term is
        // Long.hashCode(1) = 1, giving (31 + address hash) * 31 + nonce hash.
        return (((Long.hashCode(this.chainId) * 31) + this.address.hashCode()) * 31) + this.nonce.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Authorization(chainId=" + this.chainId + ", address=" + this.address + ", nonce=" + this.nonce + ')';
    }
}
