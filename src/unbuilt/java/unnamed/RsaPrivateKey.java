/*
 * RSA private key structure: version, modulus, public and private exponents, two primes, two CRT
 * exponents, coefficient and optional other-prime info. fromObject reads these integers from a
 * sequence in that fixed order, and toPrimitive writes them back in the same order as a
 * DerSequence, so the two must stay in step. A key built from components always has version 0 and
 * no other-prime info.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class RsaPrivateKey extends AbstractSequence {
    public BigInteger coefficient;
    public BigInteger exponent1;
    public BigInteger exponent2;
    /**
     * Stays null unless the parsed sequence holds a tenth element; only when present is it written
     * back.
     */
    public Asn1Helper otherPrimeInfos;
    public BigInteger prime1;
    public BigInteger prime2;
    public BigInteger privateExponent;
    public BigInteger version;
    public BigInteger modulus;
    public BigInteger publicExponent;

    public RsaPrivateKey(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger prime1, BigInteger prime2, BigInteger exponent1, BigInteger exponent2, BigInteger coefficient) {
        this.otherPrimeInfos = null;
        this.version = BigInteger.valueOf(0);
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.prime1 = prime1;
        this.prime2 = prime2;
        this.exponent1 = exponent1;
        this.exponent2 = exponent2;
        this.coefficient = coefficient;
    }

    public static RsaPrivateKey fromObject(Object obj) {
        // An existing instance is returned as it is; null input gives null.
        if (obj instanceof RsaPrivateKey) {
            return (RsaPrivateKey) obj;
        }
        if (obj != null) {
            Asn1Helper seq = Asn1Helper.fromObject(obj);
            RsaPrivateKey key = new RsaPrivateKey();
            key.otherPrimeInfos = null;
            Enumeration e = seq.getObjects();
            // The first element must be an integer version; a sequence with fewer than nine
            // elements makes nextElement throw.
            IntegerValue2 ver = (IntegerValue2) e.nextElement();
            int vers = ver.intValueExact();
            // Only versions 0 and 1 are accepted; anything else goes to Logger3.fail and gives
            // null.
            if (vers < 0 || vers > 1) {
                Logger3.fail("wrong version for RSA private key");
                return null;
            }
            key.version = ver.getValue();
            key.modulus = ((IntegerValue2) e.nextElement()).getValue();
            key.publicExponent = ((IntegerValue2) e.nextElement()).getValue();
            key.privateExponent = ((IntegerValue2) e.nextElement()).getValue();
            key.prime1 = ((IntegerValue2) e.nextElement()).getValue();
            key.prime2 = ((IntegerValue2) e.nextElement()).getValue();
            key.exponent1 = ((IntegerValue2) e.nextElement()).getValue();
            key.exponent2 = ((IntegerValue2) e.nextElement()).getValue();
            key.coefficient = ((IntegerValue2) e.nextElement()).getValue();
            // At most one element after the coefficient is read; any later ones are ignored.
            if (e.hasMoreElements()) {
                key.otherPrimeInfos = (Asn1Helper) e.nextElement();
            }
            return key;
        }
        return null;
    }

    @Override
    public final PrimitiveType toPrimitive() {
        InFlight v = new InFlight((byte) 0, 10);
        v.add(new IntegerValue2(version));
        v.add(new IntegerValue2(modulus));
        v.add(new IntegerValue2(publicExponent));
        v.add(new IntegerValue2(privateExponent));
        v.add(new IntegerValue2(prime1));
        v.add(new IntegerValue2(prime2));
        v.add(new IntegerValue2(exponent1));
        v.add(new IntegerValue2(exponent2));
        v.add(new IntegerValue2(coefficient));
        Asn1Helper otherPrimeInfos = this.otherPrimeInfos;
        // Leaving it out when null keeps the output to the nine integers.
        if (otherPrimeInfos != null) {
            v.add(otherPrimeInfos);
        }
        DerSequence seq = new DerSequence(v);
        seq.bodyLength = -1;
        return seq;
    }

    /**
     * Leaves every field null; fromObject fills them in.
     */
    public RsaPrivateKey() {
    }
}
