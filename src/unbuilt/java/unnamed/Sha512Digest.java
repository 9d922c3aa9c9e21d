/*
 * SHA-512 digest built on zja, which holds the eight 64-bit state words s, v, w, x, y, X, Y and Z.
 * doFinal calls j, writes the eight words as 64 bytes starting at offset, then resets so the same
 * object can hash again. The output array therefore needs 64 free bytes from offset.
 */
package unnamed;

public final class Sha512Digest extends zja {
    public Sha512Digest() {
        this(CryptoUsage.ANY);
    }

    public Sha512Digest(CryptoUsage cryptoUsage) {
        super(cryptoUsage);
        WalletUtils.wrapDigest(this);
        CryptoInit.a();
        reset();
    }

    @Override
    public final void a(Linkable other) {
        i((Sha512Digest) other);
    }

    @Override
    public final Linkable copy() {
        return new Sha512Digest(this);
    }

    @Override
    public final int doFinal(byte[] out, int offset) {
        j();
        SerializerLookup.v(this.s, offset, out);
        SerializerLookup.v(this.v, offset + 8, out);
        SerializerLookup.v(this.w, offset + 16, out);
        SerializerLookup.v(this.x, offset + 24, out);
        SerializerLookup.v(this.y, offset + 32, out);
        SerializerLookup.v(this.X, offset + 40, out);
        SerializerLookup.v(this.Y, offset + 48, out);
        SerializerLookup.v(this.Z, offset + 56, out);
        reset();
        return 64;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final void reset() {
        super.reset();
        this.s = 7640891576956012808L;
        this.v = -4942790177534073029L;
        this.w = 4354685564936845355L;
        this.x = -6534734903238641935L;
        this.y = 5840696475078001361L;
        this.X = -7276294671716946913L;
        this.Y = 2270897969802886507L;
        this.Z = 6620516959819538809L;
    }

    /**
     * Unlike the other constructors, this one does not call reset, keeping what super receives
     * from other.
     */
    public Sha512Digest(Sha512Digest other) {
        super((zja) other);
        WalletUtils.wrapDigest(this);
        CryptoInit.a();
    }
}
