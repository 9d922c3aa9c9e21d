/*
 * Holds a private value x over a group and lets it be destroyed. destroy saves the current hash
 * and clears x; afterwards getX fails, equals is false against any other object and hashCode
 * returns the saved value. While x is present the hash is generator^x mod modulus combined with
 * the base hash, so equal keys hash alike. Both destroy and hashCode are synchronized on the key,
 * so the hash is saved and x cleared as one step.
 */
package unnamed;

import java.math.BigInteger;

import javax.security.auth.Destroyable;

public final class DestroyableBigIntegerKey extends DhKeyBase implements Destroyable {
    public volatile boolean destroyed;
    public BigInteger privateValue;
    public int cachedHash;

    public DestroyableBigIntegerKey(BigInteger x, DhGroupParams file) {
        super(true, file);
        this.privateValue = x;
    }

    @Override // javax.security.auth.Destroyable
    public final synchronized void destroy() {
        if (!this.destroyed) {
            try {
                // The hash must be taken before x is cleared, because hashCode needs x; if
                // computing it throws, -1 is stored instead.
                this.cachedHash = hashCode();
            } catch (RuntimeException e) {
                this.cachedHash = -1;
            }
            this.destroyed = true;
            this.privateValue = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof DestroyableBigIntegerKey) {
                DestroyableBigIntegerKey destroyableBigIntegerKey = (DestroyableBigIntegerKey) obj;
                BigInteger e = this.privateValue;
                DestroyableBigIntegerKey destroyableBigIntegerKey2 = destroyableBigIntegerKey;
                BigInteger otherValue = destroyableBigIntegerKey.privateValue;
                // A destroyed key on either side never compares equal, even to a key with the same
                // value; only the same reference, checked above, still returns true.
                return !this.destroyed && !destroyableBigIntegerKey2.destroyed && e != null && otherValue != null && otherValue.equals(e) && super.equals(obj);
            }
            return false;
        }
        return true;
    }

    public final BigInteger getX() {
        BigInteger e = this.privateValue;
        if (this.destroyed || e == null) {
            Logger3.raise("key destroyed");
            return null;
        }
        return e;
    }

    // while the key is alive the hash is derived from g^x mod p
    @Override
    public final synchronized int hashCode() {
        BigInteger e = this.privateValue;
        if (e == null) {
            // A null x means the key was destroyed or built with null, so the saved hash is used;
            // it is 0 if destroy never ran.
            return this.cachedHash;
        }
        DhGroupParams params = this.params;
        // For example, generator 2, x 3 and modulus 11 give 8, whose hash is combined with the
        // base hash.
        BigInteger y = params.generator.modPow(e, params.modulus);
        return y.hashCode() ^ super.hashCode();
    }

    @Override // javax.security.auth.Destroyable
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
