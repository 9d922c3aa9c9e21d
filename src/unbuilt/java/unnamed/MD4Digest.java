/*
 * Computes 16-byte MD4 digests. processWord collects little-endian 32-bit words into a 16-word
 * block. When the block is full, processBlock mixes it into four state registers over three rounds
 * of sixteen steps. processLength places the message bit length in words 14 and 15. doFinal calls
 * finish, writes the registers little-endian and resets. The copy constructor, copy and linkTo
 * carry the whole state, including a partly filled block, from one instance to another.
 */
package unnamed;

public final class MD4Digest extends GeneralDigest {

    /**
     * The standard MD4 initial register values, loaded by reset.
     */
    private static final int A = 0x67452301, B = 0xefcdab89, C = 0x98badcfe, D = 0x10325476;

    public int regA, regB, regC, regD;
    /**
     * Holds up to 16 words of the block being filled; blockOffset counts how many are filled.
     */
    public final int[] block = new int[16];
    public int blockOffset;

    /**
     * Takes t's purpose and then copies all of t's state, so the new digest continues exactly
     * where t stands.
     */
    public MD4Digest(MD4Digest t) {
        super(t.purpose);
        WalletUtils.wrapDigest(this);
        CryptoProviders.ensureRegistered();
        this.copyState(t);
    }

    public MD4Digest() {
        super(CryptoUsage.ANY);
        WalletUtils.wrapDigest(this);
        CryptoProviders.ensureRegistered();
        this.reset();
    }



    /**
     * Bitwise select: each result bit comes from yy where xx is 1, otherwise from zz. For xx=1100,
     * yy=1010, zz=0110 the result is 1010.
     */
    public static int functionF(int xx, int yy, int zz) {
        return (xx & yy) | ((~xx) & zz);
    }
    /**
     * Bitwise majority: a result bit is 1 where at least two inputs have 1. For xx=1100, yy=1010,
     * zz=0110 the result is 1110.
     */
    public static int functionG(int xx, int yy, int zz) {
        return (xx & yy) | (xx & zz) | (yy & zz);
    }
    /**
     * Bits shifted out on the left come back on the right, so rotateLeft(0x80000001, 1) gives
     * 0x00000003.
     */
    public static int rotateLeft(int value1, int value2) {
        return (value1 >>> (32 - value2)) | (value1 << value2);
    }

    @Override
    public final void linkTo(Linkable hyper) {
        // An argument that is not an MD4Digest throws ClassCastException.
        this.copyState((MD4Digest)hyper);
    }

    @Override
    public final Linkable copy() {
        return new MD4Digest(this);
    }

    /**
     * Needs 16 bytes in signature starting at offset. Registers are written only after finish has
     * run, and reset afterwards leaves the object ready for a new message.
     */
    @Override
    public final int doFinal(byte[] signature, int offset) {
        finish();
        NullableSerializer.intToLittleEndian(signature, this.regA, offset);
        NullableSerializer.intToLittleEndian(signature, this.regB, offset+4);
        NullableSerializer.intToLittleEndian(signature, this.regC, offset+8);
        NullableSerializer.intToLittleEndian(signature, this.regD, offset+12);
        reset();
        return 16;
    }

    @Override
    public final void processBlock() {
        // Works on local copies; the registers are changed only by the additions at the end of the
        // block.
        int a = regA;
        int b = regB;
        int c = regC;
        int d = regD;

        // round 1
        a = rotateLeft(functionF(b,c,d) + a + block[0], 3);
        d = rotateLeft(functionF(a,b,c) + d + block[1], 7);
        c = rotateLeft(functionF(d,a,b) + c + block[2], 11);
        b = rotateLeft(functionF(c,d,a) + b + block[3], 19);
        a = rotateLeft(functionF(b,c,d) + a + block[4], 3);
        d = rotateLeft(functionF(a,b,c) + d + block[5], 7);
        c = rotateLeft(functionF(d,a,b) + c + block[6], 11);
        b = rotateLeft(functionF(c,d,a) + b + block[7], 19);
        a = rotateLeft(functionF(b,c,d) + a + block[8], 3);
        d = rotateLeft(functionF(a,b,c) + d + block[9], 7);
        c = rotateLeft(functionF(d,a,b) + c + block[10], 11);
        b = rotateLeft(functionF(c,d,a) + b + block[11], 19);
        a = rotateLeft(functionF(b,c,d) + a + block[12], 3);
        d = rotateLeft(functionF(a,b,c) + d + block[13], 7);
        c = rotateLeft(functionF(d,a,b) + c + block[14], 11);
        b = rotateLeft(functionF(c,d,a) + b + block[15], 19);

        // round 2
        a = BitOps.rotateSum(functionG(b,c,d) + a, block[0], 0x5a827999, 3);
        d = BitOps.rotateSum(functionG(a,b,c) + d, block[4], 0x5a827999, 5);
        c = BitOps.rotateSum(functionG(d,a,b) + c, block[8], 0x5a827999, 9);
        b = BitOps.rotateSum(functionG(c,d,a) + b, block[12], 0x5a827999, 13);
        a = BitOps.rotateSum(functionG(b,c,d) + a, block[1], 0x5a827999, 3);
        d = BitOps.rotateSum(functionG(a,b,c) + d, block[5], 0x5a827999, 5);
        c = BitOps.rotateSum(functionG(d,a,b) + c, block[9], 0x5a827999, 9);
        b = BitOps.rotateSum(functionG(c,d,a) + b, block[13], 0x5a827999, 13);
        a = BitOps.rotateSum(functionG(b,c,d) + a, block[2], 0x5a827999, 3);
        d = BitOps.rotateSum(functionG(a,b,c) + d, block[6], 0x5a827999, 5);
        c = BitOps.rotateSum(functionG(d,a,b) + c, block[10], 0x5a827999, 9);
        b = BitOps.rotateSum(functionG(c,d,a) + b, block[14], 0x5a827999, 13);
        a = BitOps.rotateSum(functionG(b,c,d) + a, block[3], 0x5a827999, 3);
        d = BitOps.rotateSum(functionG(a,b,c) + d, block[7], 0x5a827999, 5);
        c = BitOps.rotateSum(functionG(d,a,b) + c, block[11], 0x5a827999, 9);
        b = BitOps.rotateSum(functionG(c,d,a) + b, block[15], 0x5a827999, 13);

        // round 3
        a = BitOps.rotateSum(a + (b^c^d), block[0], 0x6ed9eba1, 3);
        d = BitOps.rotateSum(d + (a^b^c), block[8], 0x6ed9eba1, 9);
        c = BitOps.rotateSum(c + (d^a^b), block[4], 0x6ed9eba1, 11);
        b = BitOps.rotateSum(b + (c^d^a), block[12], 0x6ed9eba1, 15);
        a = BitOps.rotateSum(a + (b^c^d), block[2], 0x6ed9eba1, 3);
        d = BitOps.rotateSum(d + (a^b^c), block[10], 0x6ed9eba1, 9);
        c = BitOps.rotateSum(c + (d^a^b), block[6], 0x6ed9eba1, 11);
        b = BitOps.rotateSum(b + (c^d^a), block[14], 0x6ed9eba1, 15);
        a = BitOps.rotateSum(a + (b^c^d), block[1], 0x6ed9eba1, 3);
        d = BitOps.rotateSum(d + (a^b^c), block[9], 0x6ed9eba1, 9);
        c = BitOps.rotateSum(c + (d^a^b), block[5], 0x6ed9eba1, 11);
        b = BitOps.rotateSum(b + (c^d^a), block[13], 0x6ed9eba1, 15);
        a = BitOps.rotateSum(a + (b^c^d), block[3], 0x6ed9eba1, 3);
        d = BitOps.rotateSum(d + (a^b^c), block[11], 0x6ed9eba1, 9);
        c = BitOps.rotateSum(c + (d^a^b), block[7], 0x6ed9eba1, 11);
        b = BitOps.rotateSum(b + (c^d^a), block[15], 0x6ed9eba1, 15);

        // Adds the block's result to the registers; int overflow wraps, which gives addition
        // modulo 2^32.
        this.regA+=a;
        this.regB+=b;
        this.regC+=c;
        this.regD+=d;
        // The block is emptied and zero-filled so that the next block, and any length written into
        // it, starts from zeros.
        this.blockOffset=0;

        java.util.Arrays.fill(this.block,0);
    }


    /**
     * return the algorithm name
     *
     * @return the algorithm name
     */
    @Override
    public final String getAlgorithmName() {
        return "MD4";
    }

    /**
     * return the size, in bytes, of the digest produced by this message digest.
     *
     * @return the size, in bytes, of the digest produced by this message digest.
     */
    @Override
    public final int getDigestSize() {
        return 16;
    }

    /**
     * reset the digest back to it's initial state.
     */
    @Override
    public final void reset() {
        // Resets the superclass state before reloading the initial registers.
        super.reset();

        this.regA = A;
        this.regB = B;
        this.regC = C;
        this.regD = D;
        this.blockOffset = 0;

        for (int i = 0; i != block.length; i++)
        {
            block[i] = 0;
        }
    }

    /**
     * update the message digest with a single word.
     *
     * @param in the input bytes.
     * @param inOff the offset of the word in the input.
     */
    @Override
    public final void processWord(byte[] in, int inOff) {
        // Reads four bytes at inOff as a little-endian int. The sixteenth word triggers
        // processBlock, which sets blockOffset back to 0.
        this.block[this.blockOffset++]= NullableSerializer.littleEndianToInt(in, inOff);
        if (this.blockOffset==16) {
            this.processBlock();
        }
    }

    /**
     * adds the length to the message digest.
     */
    @Override
    public final void processLength(long bitLength) {
        // At offset 15, word 14 is already used, so the current block is processed first. At
        // offset 14 or less, the length fits in the current block.
        if (this.blockOffset>14) {
            this.processBlock();
        }
        // The low 32 bits go into word 14 and the high 32 bits into word 15. A bit length of
        // 0x100000008 stores 8 and 1.
        this.block[14] = (int)bitLength;
        this.block[15] = (int)(bitLength>>>32);
    }

    /**
     * copyIn copies the superclass state first. Copying the partial block and its offset lets the
     * copy continue mid-block.
     */
    public final void copyState(MD4Digest t) {
        copyIn(t);
        this.regA = t.regA;
        this.regB = t.regB;
        this.regC = t.regC;
        this.regD = t.regD;

        System.arraycopy(t.block,0,this.block,0,t.block.length);
        this.blockOffset = t.blockOffset;
    }
}
