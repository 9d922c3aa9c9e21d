/*
 * Computes SHA-384 using the 64-bit-word engine in LongDigest. On reset it loads the eight
 * chaining values with the SHA-384 starting values, and doFinal writes only the first six as the
 * 48-byte result. Two constructors pass the new instance to WalletUtils.wrapDigest and call
 * CryptoConstraints.check.
 */
package unnamed;

public final class Sha384Digest extends LongDigest
{
    public Sha384Digest()
    {
        this(CryptoServicePurpose.ANY);
    }

    public Sha384Digest(CryptoServicePurpose usageType) {
        super(usageType);
        WalletUtils.wrapDigest(this);
        CryptoConstraints.check();
        reset();
    }

    /**
     * Takes its state from t and does not reset, so the copy continues from the same point in the
     * input.
     */
    public Sha384Digest(Sha384Digest t)
    {
        super(t);
        WalletUtils.wrapDigest(this);
        CryptoConstraints.check();
    }

    public String getAlgorithmName()
    {
        return "SHA-384";
    }

    public int getDigestSize()
    {
        return 48;
    }

    /**
     * out needs 48 bytes of room from outOff. finish completes the input, then H1 to H6 are
     * written at 8-byte steps from outOff to outOff + 40.
     */
    public int doFinal(
        byte[]  out,
        int     outOff)
    {
        finish();

        SerializerLookup.putLong(H1, outOff, out);
        SerializerLookup.putLong(H2, outOff + 8, out);
        SerializerLookup.putLong(H3, outOff + 16, out);
        SerializerLookup.putLong(H4, outOff + 24, out);
        SerializerLookup.putLong(H5, outOff + 32, out);
        SerializerLookup.putLong(H6, outOff + 40, out);

        // Resetting afterwards lets the same object hash new input.
        reset();

        return 48;
    }

    /**
     * reset the chaining variables to the IV values.
     */
    public void reset()
    {
        super.reset();

        H1 = 0xcbbb9d5dc1059ed8L;
        H2 = 0x629a292a367cd507L;
        H3 = 0x9159015a3070dd17L;
        H4 = 0x152fecd8f70e5939L;
        H5 = 0x67332667ffc00b31L;
        H6 = 0x8eb44a8768581511L;
        H7 = 0xdb0c2e0d64f98fa7L;
        H8 = 0x47b5481dbefa4fa4L;
    }

    public Memoable copy()
    {
        return new Sha384Digest(this);
    }

    public void reset(Memoable other)
    {
        // Throws ClassCastException unless other is a Sha384Digest, then takes over its state
        // through copyIn.
        Sha384Digest d = (Sha384Digest)other;
        
        copyIn(d);
    }
}
