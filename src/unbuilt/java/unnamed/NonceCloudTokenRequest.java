/*
 * Value type for a Play Integrity token request that carries a nonce and an optional cloud project
 * number and returns them through the library's b() and a() accessors. Equality and hashing are
 * built from that pair, so two requests with the same nonce and project number are interchangeable
 * as keys.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class NonceCloudTokenRequest extends IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public NonceCloudTokenRequest(String str, Long l) {
        super(0);
        this.nonce = str;
        this.cloudProjectNumber = l;
    }

    @Override // com.google.android.play.core.integrity.IntegrityTokenRequest
    public final Long a() {
        return this.cloudProjectNumber;
    }

    @Override // com.google.android.play.core.integrity.IntegrityTokenRequest
    public final String b() {
        return this.nonce;
    }

    /**
     * Compares against any IntegrityTokenRequest through its a() and b() accessors, so a request
     * of another subclass with the same nonce and project number also matches; a null nonce here
     * throws NullPointerException.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            boolean matches;
            if (obj instanceof IntegrityTokenRequest) {
                IntegrityTokenRequest request = (IntegrityTokenRequest) obj;
                if (this.nonce.equals(request.b())) {
                    Long l = this.cloudProjectNumber;
                    // A null project number matches only another null; otherwise Long.equals
                    // compares the boxed values.
                    if (l == null ? request.a() == null : l.equals(request.a())) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            if (!(obj instanceof NonceCloudTokenRequest)) {
                return matches;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in the nonce hash, then the project number hash (0 when null), each step XORing
        // and then multiplying by the prime 1000003 in wrapping int arithmetic.
        int hashCode = (this.nonce.hashCode() ^ 1000003) * 1000003;
        Long l = this.cloudProjectNumber;
        return (hashCode ^ (l == null ? 0 : l.hashCode())) * 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The network part is always printed as null, since this class holds no network value.
        return ("IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber) + ", network=null}";
    }
}
