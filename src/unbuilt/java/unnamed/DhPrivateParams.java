/*
 * dkg subclass that passes modulus, exponent and flag to the superclass along with true, and keeps
 * secretKey and five more BigIntegers here.
 */
package unnamed;

import java.math.BigInteger;

public final class DhPrivateParams extends dkg {
    public final BigInteger secretKey;
    public BigInteger p;
    public BigInteger q;
    public BigInteger g;
    public BigInteger publicValue;
    public BigInteger coefficient;

    public DhPrivateParams(BigInteger modulus, BigInteger secretKey, BigInteger exponent, BigInteger p, BigInteger q, BigInteger g, BigInteger publicValue, BigInteger coefficient, boolean flag) {
        super(true, modulus, exponent, flag);
        this.secretKey = secretKey;
        this.p = p;
        this.q = q;
        this.g = g;
        this.publicValue = publicValue;
        this.coefficient = coefficient;
    }

    @Override
    public final synchronized void destroy() {
        super.destroy();
        this.p = null;
        this.q = null;
        this.g = null;
        this.publicValue = null;
        this.coefficient = null;
    }
}
