/*
 * SM3 hash over 64-byte blocks. Input arrives as big-endian words through updateWord into the
 * 16-word block X, and each full block runs compress. compress expands the block into 68 words in
 * W and folds 64 rounds into the eight chaining words V. doFinal pads, writes V out as 32 bytes
 * and resets, so one instance can hash many messages in turn.
 */
package unnamed;

public final class SM3Digest
    extends GeneralDigest
{
    private static final int DIGEST_LENGTH = 32;

    public final int[] V = new int[DIGEST_LENGTH / 4];
    public final int[] X = new int[16];
    public final int[] W = new int[68];

    /**
     * Index of the next free word in X, ranging from 0 to 16.
     */
    public int xOff;

    /**
     * Standard constructor
     */
    public SM3Digest()
    {
        this(CryptoUsage.ANY);
    }

    /**
     * Constructor of specific usage
     * @param usage the intended usage of this digest
     */
    public SM3Digest(CryptoUsage usage)
    {
        super(usage);

        WalletUtils.wrapDigest(this);
        CryptoProviders.init();
        reset();
    }

    /**
     * Copy constructor.
     */
    public SM3Digest(SM3Digest t)
    {
        super(t);

        WalletUtils.wrapDigest(this);
        CryptoProviders.init();

        // W is not copied because compress rebuilds it from X before any use.
        System.arraycopy(t.V, 0, V, 0, V.length);
        System.arraycopy(t.X, 0, X, 0, X.length);

        xOff = t.xOff;
    }

    @Override
    public final Linkable copy()
    {
        return new SM3Digest(this);
    }

    @Override
    public final void restoreFrom(
        Linkable other)
    {
        // Throws ClassCastException unless other is an SM3Digest.
        SM3Digest d = (SM3Digest)other;

        copyIn(d);

        System.arraycopy(d.V, 0, V, 0, V.length);
        System.arraycopy(d.X, 0, X, 0, X.length);

        xOff = d.xOff;
    }

    @Override
    public final String getAlgorithmName()
    {
        return "SM3";
    }

    @Override
    public final int getDigestSize()
    {
        return DIGEST_LENGTH;
    }

    @Override
    public final void reset()
    {
        super.reset();

        // Standard SM3 initial value, from which every message starts.
        V[0] = 0x7380166F;
        V[1] = 0x4914B2B9;
        V[2] = 0x172442D7;
        V[3] = 0xDA8A0600;
        V[4] = 0xA96F30BC;
        V[5] = 0x163138AA;
        V[6] = 0xE38DEE4D;
        V[7] = 0xB0FB0E4E;

        xOff = 0;
    }

    @Override
    public final int doFinal(
        byte[]  out,
        int     outOff)
    {
        padMessage();

        for (int i = 0; i < V.length; i++)
        {
            // Each chaining word is written big-endian, four bytes apiece, so eight words fill the
            // 32 output bytes starting at outOff.
            NullableSerializer.writeIntBE(out, V[i], outOff);
            outOff += 4;
        }

        // Clearing the state here leaves the instance ready for a new message.
        reset();

        return DIGEST_LENGTH;
    }

    @Override
    public final void updateWord(final byte[] in, final int inOff)
    {
        X[xOff++] = NullableSerializer.readIntBE(in, inOff);
        if (xOff >= 16)
        {
            compress();
        }
    }

    @Override
    public final void addLength(long bitLength)
    {
        // With 15 words filled there is no room for the two length words, so the block is
        // zero-filled and compressed first; with 14 or fewer words the lengths fit in the current
        // block.
        if (xOff > 14)
        {
            while (xOff < 16)
            {
                X[xOff++] = 0;
            }

            compress();
        }

        while (xOff < 14)
        {
            X[xOff++] = 0;
        }

        // The high and low halves of the 64-bit bit length go into words 14 and 15, leaving xOff
        // at 16.
        X[xOff++] = (int)(bitLength >>> 32);
        X[xOff++] = (int)bitLength;
    }

    // round constants, rotated left by the round index
    public static final int[] T;
    static
    {
        T = new int[64];

        int i = 0;

        for (; i < 16; ++i)
        {
            // At i = 0 the shift by 32 wraps to 0 in Java, so the OR gives the constant unrotated;
            // the same holds at i = 32 for the second constant.
            T[i] = (0x79CC4519 << i) | (0x79CC4519 >>> (32 - i));
        }

        for (; i < 64; ++i)
        {
            // Rotations repeat every 32 rounds, so round 40 rotates by 8.
            int n = i % 32;
            T[i] = (0x7A879D8A << n) | (0x7A879D8A >>> (32 - n));
        }
    }

    @Override
    public final void compress()
    {
        final int[] w = W;

        for (int j = 0; j < 16; ++j)
        {
            w[j] = X[j];
        }

        for (int j= 16; j < 68; j++)
        {
            // Message expansion: each new word mixes five earlier words through p1 and left
            // rotations by 15 and 7.
            w[j] = p1(w[j - 16] ^ w[j - 9] ^ ((w[j - 3] << 15) | (w[j - 3] >>> 17))) ^ ((w[j - 13] << 7) | (w[j - 13] >>> 25)) ^ w[j - 6];
        }

        int a = V[0];
        int b = V[1];
        int c = V[2];
        int d = V[3];
        int e = V[4];
        int f = V[5];
        int g = V[6];
        int h = V[7];

        for (int j = 0; j < 16; j++)
        {
            int a12 = (a << 12) | (a >>> 20);
            int sum = a12 + e + T[j];
            int ss1 = (sum << 7) | (sum >>> 25);
            int ss2 = ss1 ^ a12;
            // The first 16 rounds use plain XOR for both boolean functions, and reading w[j + 4]
            // up to j = 63 is why W holds 68 words.
            int tt1 = ComposeErrors.mix(a ^ b ^ c, d, ss2, w[j] ^ w[j + 4]);
            int tt2 = ComposeErrors.mix(e ^ f ^ g, h, ss1, w[j]);
            d = c;
            c = (b << 9) | (b >>> 23);
            b = a;
            a = tt1;
            h = g;
            g = (f << 19) | (f >>> 13);
            f = e;
            e = p0(tt2);
        }

        for (int j = 16; j < 64; j++)
        {
            int a12 = (a << 12) | (a >>> 20);
            int sum = a12 + e + T[j];
            int ss1 = (sum << 7) | (sum >>> 25);
            int ss2 = ss1 ^ a12;
            // Later rounds switch to majority on the a side and to choose on the e side, where
            // each bit of e picks f or g.
            int tt1 = ComposeErrors.mix(((a | b) & c) | (a & b), d, ss2, w[j] ^ w[j + 4]);
            int tt2 = ComposeErrors.mix(((e & f) | ((~e) & g)), h, ss1, w[j]);
            d = c;
            c = (b << 9) | (b >>> 23);
            b = a;
            a = tt1;
            h = g;
            g = (f << 19) | (f >>> 13);
            f = e;
            e = p0(tt2);
        }

        // The round output is XORed into the previous chaining value rather than replacing it.
        V[0] ^= a;
        V[1] ^= b;
        V[2] ^= c;
        V[3] ^= d;
        V[4] ^= e;
        V[5] ^= f;
        V[6] ^= g;
        V[7] ^= h;

        // The block has been consumed, so the next word starts a new block.
        xOff = 0;
    }

    /**
     * p0 and p1 XOR the word with two of its left rotations, by 9 and 17 or by 15 and 23.
     */
    private int p0(int X)
    {
        return (X) ^ ((X << 9) | (X >>> 23)) ^ ((X << 17) | (X >>> 15));
    }

    private int p1(int X)
    {
        return (X) ^ ((X << 15) | (X >>> 17)) ^ ((X << 23) | (X >>> 9));
    }
}
