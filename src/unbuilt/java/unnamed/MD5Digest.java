/*
 * Computes an MD5 digest. processWord stores one word, read from the byte array by oco.o, into the
 * sixteen-word buffer X, and once all sixteen slots are filled processBlock mixes them into the
 * four chaining words H1 to H4 and clears the buffer. f places a 64-bit value in the last two
 * buffer slots, while doFinal calls finish, writes the chaining words out as 16 bytes and resets.
 * copy and copyFrom duplicate the whole state, so a partly hashed message can be forked.
 */
package unnamed;

public final class MD5Digest extends GeneralDigest {
    /**
     * Holds one block of sixteen words; slots not yet filled stay zero, because reset and
     * processBlock zero the whole array.
     */
    public final int[] X;
    /**
     * Index of the next free slot in X, from 0 to 16; reaching 16 triggers processBlock, which
     * sets it back to 0.
     */
    public int xOff;

    /**
     * Chaining words carried from block to block: reset gives them fixed starting values, and each
     * processBlock adds its results into them, wrapping modulo 2^32 under Java int arithmetic.
     */
    public int H1;
    public int H2;
    public int H3;
    public int H4;

    public MD5Digest() {
        super(CryptoUsage.ANY);
        // X must exist before reset() runs below, since reset writes zero into every slot of it.
        this.X = new int[16];
        WalletUtils.wrapDigest(this);
        CryptoProviders.checkConstraints();
        reset();
    }

    /**
     * c(that) is called first; then the chaining words, the buffer contents and the fill position
     * are copied. X goes element by element into this object's own array, so the two digests can
     * carry on independently.
     */
    public final void copyState(MD5Digest that) {
        c(that);
        this.H1 = that.H1;
        this.H2 = that.H2;
        this.H3 = that.H3;
        this.H4 = that.H4;
        int[] iArr = that.X;
        System.arraycopy(iArr, 0, this.X, 0, iArr.length);
        this.xOff = that.xOff;
    }

    public MD5Digest(MD5Digest t) {
        super(t);
        // X is allocated before copyState, because copyState copies into it with System.arraycopy
        // and needs a non-null target.
        this.X = new int[16];
        copyState(t);
    }

    @Override
    public final Linkable copy() {
        return new MD5Digest(this);
    }

    @Override
    public final void copyFrom(Linkable that) {
        // The cast throws ClassCastException unless the argument is an MD5Digest.
        copyState((MD5Digest) that);
    }

    @Override
    public final String getAlgorithmName() {
        return "MD5";
    }

    @Override
    public final int getDigestSize() {
        // Matches the 16 bytes that doFinal writes and returns.
        return 16;
    }

    @Override
    public final void processWord(byte[] bArr, int i) {
        // The word goes into the current slot and xOff then advances; filling index 15 makes xOff
        // 16, and the block is compressed at once.
        int i2 = this.xOff;
        this.xOff = i2 + 1;
        this.X[i2] = oco.o(bArr, i);
        if (this.xOff == 16) {
            processBlock();
        }
    }

    @Override
    public final void f(long j) {
        // Slots 14 and 15 must be free for the two halves of j. If more than 14 words are
        // buffered, the block is compressed first, which zeros X and resets xOff, so the halves
        // land in a block whose other slots are zero.
        if (this.xOff > 14) {
            processBlock();
        }
        int[] iArr = this.X;
        // The low 32 bits of j go to slot 14 and the high 32 bits to slot 15: for j = 4294967304,
        // which is 2^32 + 8, X[14] = 8 and X[15] = 1. The block itself is not processed here.
        iArr[14] = (int) (j & (-1));
        iArr[15] = (int) (j >>> 32);
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        // After finish(), the chaining words are written through oco.m at offsets i, i+4, i+8 and
        // i+12, so bArr needs 16 bytes of room from i. reset() then readies the object for a new
        // message.
        finish();
        oco.m(bArr, this.H1, i);
        oco.m(bArr, this.H2, i + 4);
        oco.m(bArr, this.H3, i + 8);
        oco.m(bArr, this.H4, i + 12);
        reset();
        return 16;
    }

    @Override
    public final void reset() {
        // After super.reset(), the chaining words get their fixed starting values, and the buffer
        // is emptied and zeroed.
        super.reset();
        this.H1 = 1732584193;
        this.H2 = -271733879;
        this.H3 = -1732584194;
        this.H4 = 271733878;
        this.xOff = 0;
        int i = 0;
        while (true) {
            int[] iArr = this.X;
            if (i == iArr.length) {
                return;
            }
            iArr[i] = 0;
            i++;
        }
    }

    // Four rounds of sixteen steps over the buffered block
    @Override
    public final void processBlock() {
        // Each step adds a round function of the three newest values to the oldest one and passes
        // that sum, one message word, a constant, a small count and the newest value to
        // DigestMath.roundStep. The result becomes the newest value, so the last four results roll
        // forward as the working registers.
        int a = this.H1;
        int b = this.H2;
        int c = this.H3;
        int d = this.H4;
        // Round one uses choose and reads X in order from 0 to 15.
        int sum = choose(b, c, d) + a;
        int[] iArr = this.X;
        int step0 = DigestMath.roundStep(sum, iArr[0], -680876936, 7, b);
        int step1 = DigestMath.roundStep(choose(step0, b, c) + d, iArr[1], -389564586, 12, step0);
        int step2 = DigestMath.roundStep(choose(step1, step0, b) + c, iArr[2], 606105819, 17, step1);
        int step3 = DigestMath.roundStep(choose(step2, step1, step0) + b, iArr[3], -1044525330, 22, step2);
        int step4 = DigestMath.roundStep(choose(step3, step2, step1) + step0, iArr[4], -176418897, 7, step3);
        int step5 = DigestMath.roundStep(choose(step4, step3, step2) + step1, iArr[5], 1200080426, 12, step4);
        int step6 = DigestMath.roundStep(choose(step5, step4, step3) + step2, iArr[6], -1473231341, 17, step5);
        int step7 = DigestMath.roundStep(choose(step6, step5, step4) + step3, iArr[7], -45705983, 22, step6);
        int step8 = DigestMath.roundStep(choose(step7, step6, step5) + step4, iArr[8], 1770035416, 7, step7);
        int step9 = DigestMath.roundStep(choose(step8, step7, step6) + step5, iArr[9], -1958414417, 12, step8);
        int step10 = DigestMath.roundStep(choose(step9, step8, step7) + step6, iArr[10], -42063, 17, step9);
        int step11 = DigestMath.roundStep(choose(step10, step9, step8) + step7, iArr[11], -1990404162, 22, step10);
        int step12 = DigestMath.roundStep(choose(step11, step10, step9) + step8, iArr[12], 1804603682, 7, step11);
        int step13 = DigestMath.roundStep(choose(step12, step11, step10) + step9, iArr[13], -40341101, 12, step12);
        int step14 = DigestMath.roundStep(choose(step13, step12, step11) + step10, iArr[14], -1502002290, 17, step13);
        int step15 = DigestMath.roundStep(choose(step14, step13, step12) + step11, iArr[15], 1236535329, 22, step14);
        // Round two uses chooseAlt and reads X from 1, stepping by 5 modulo 16: 1, 6, 11, 0, 5,
        // 10, 15, 4 and so on.
        int step16 = DigestMath.roundStep(chooseAlt(step15, step14, step13) + step12, iArr[1], -165796510, 5, step15);
        int step17 = DigestMath.roundStep(chooseAlt(step16, step15, step14) + step13, iArr[6], -1069501632, 9, step16);
        int step18 = DigestMath.roundStep(chooseAlt(step17, step16, step15) + step14, iArr[11], 643717713, 14, step17);
        int step19 = DigestMath.roundStep(chooseAlt(step18, step17, step16) + step15, iArr[0], -373897302, 20, step18);
        int step20 = DigestMath.roundStep(chooseAlt(step19, step18, step17) + step16, iArr[5], -701558691, 5, step19);
        int step21 = DigestMath.roundStep(chooseAlt(step20, step19, step18) + step17, iArr[10], 38016083, 9, step20);
        int step22 = DigestMath.roundStep(chooseAlt(step21, step20, step19) + step18, iArr[15], -660478335, 14, step21);
        int step23 = DigestMath.roundStep(chooseAlt(step22, step21, step20) + step19, iArr[4], -405537848, 20, step22);
        int step24 = DigestMath.roundStep(chooseAlt(step23, step22, step21) + step20, iArr[9], 568446438, 5, step23);
        int step25 = DigestMath.roundStep(chooseAlt(step24, step23, step22) + step21, iArr[14], -1019803690, 9, step24);
        int step26 = DigestMath.roundStep(chooseAlt(step25, step24, step23) + step22, iArr[3], -187363961, 14, step25);
        int step27 = DigestMath.roundStep(chooseAlt(step26, step25, step24) + step23, iArr[8], 1163531501, 20, step26);
        int step28 = DigestMath.roundStep(chooseAlt(step27, step26, step25) + step24, iArr[13], -1444681467, 5, step27);
        int step29 = DigestMath.roundStep(chooseAlt(step28, step27, step26) + step25, iArr[2], -51403784, 9, step28);
        int step30 = DigestMath.roundStep(chooseAlt(step29, step28, step27) + step26, iArr[7], 1735328473, 14, step29);
        int step31 = DigestMath.roundStep(chooseAlt(step30, step29, step28) + step27, iArr[12], -1926607734, 20, step30);
        // Round three XORs the three newest values and reads X from 5, stepping by 3: 5, 8, 11,
        // 14, 1, 4 and so on.
        int step32 = DigestMath.roundStep(step28 + (step31 ^ step30 ^ step29), iArr[5], -378558, 4, step31);
        int step33 = DigestMath.roundStep(step29 + (step32 ^ step31 ^ step30), iArr[8], -2022574463, 11, step32);
        int step34 = DigestMath.roundStep(step30 + (step33 ^ step32 ^ step31), iArr[11], 1839030562, 16, step33);
        int step35 = DigestMath.roundStep(step31 + (step34 ^ step33 ^ step32), iArr[14], -35309556, 23, step34);
        int step36 = DigestMath.roundStep(step32 + (step35 ^ step34 ^ step33), iArr[1], -1530992060, 4, step35);
        int step37 = DigestMath.roundStep(step33 + (step36 ^ step35 ^ step34), iArr[4], 1272893353, 11, step36);
        int step38 = DigestMath.roundStep(step34 + (step37 ^ step36 ^ step35), iArr[7], -155497632, 16, step37);
        int step39 = DigestMath.roundStep(step35 + (step38 ^ step37 ^ step36), iArr[10], -1094730640, 23, step38);
        int step40 = DigestMath.roundStep(step36 + (step39 ^ step38 ^ step37), iArr[13], 681279174, 4, step39);
        int step41 = DigestMath.roundStep(step37 + (step40 ^ step39 ^ step38), iArr[0], -358537222, 11, step40);
        int step42 = DigestMath.roundStep(step38 + (step41 ^ step40 ^ step39), iArr[3], -722521979, 16, step41);
        int step43 = DigestMath.roundStep(step39 + (step42 ^ step41 ^ step40), iArr[6], 76029189, 23, step42);
        int step44 = DigestMath.roundStep(step40 + (step43 ^ step42 ^ step41), iArr[9], -640364487, 4, step43);
        int step45 = DigestMath.roundStep(step41 + (step44 ^ step43 ^ step42), iArr[12], -421815835, 11, step44);
        int step46 = DigestMath.roundStep(step42 + (step45 ^ step44 ^ step43), iArr[15], 530742520, 16, step45);
        int step47 = DigestMath.roundStep(step43 + (step46 ^ step45 ^ step44), iArr[2], -995338651, 23, step46);
        // Round four uses (~d | b) ^ c, with b the newest value, and reads X from 0, stepping by
        // 7: 0, 7, 14, 5, 12 and so on.
        int step48 = DigestMath.roundStep(step44 + ((~step45 | step47) ^ step46), iArr[0], -198630844, 6, step47);
        int step49 = DigestMath.roundStep(step45 + ((~step46 | step48) ^ step47), iArr[7], 1126891415, 10, step48);
        int step50 = DigestMath.roundStep(step46 + ((~step47 | step49) ^ step48), iArr[14], -1416354905, 15, step49);
        int step51 = DigestMath.roundStep(step47 + ((~step48 | step50) ^ step49), iArr[5], -57434055, 21, step50);
        int step52 = DigestMath.roundStep(step48 + ((~step49 | step51) ^ step50), iArr[12], 1700485571, 6, step51);
        int step53 = DigestMath.roundStep(step49 + ((~step50 | step52) ^ step51), iArr[3], -1894986606, 10, step52);
        int step54 = DigestMath.roundStep(step50 + ((~step51 | step53) ^ step52), iArr[10], -1051523, 15, step53);
        int step55 = DigestMath.roundStep(step51 + ((~step52 | step54) ^ step53), iArr[1], -2054922799, 21, step54);
        int step56 = DigestMath.roundStep(step52 + ((~step53 | step55) ^ step54), iArr[8], 1873313359, 6, step55);
        int step57 = DigestMath.roundStep(step53 + ((~step54 | step56) ^ step55), iArr[15], -30611744, 10, step56);
        int step58 = DigestMath.roundStep(step54 + ((~step55 | step57) ^ step56), iArr[6], -1560198380, 15, step57);
        int step59 = DigestMath.roundStep(step55 + ((~step56 | step58) ^ step57), iArr[13], 1309151649, 21, step58);
        int step60 = DigestMath.roundStep(step56 + ((~step57 | step59) ^ step58), iArr[4], -145523070, 6, step59);
        int step61 = DigestMath.roundStep(step57 + ((~step58 | step60) ^ step59), iArr[11], -1120210379, 10, step60);
        int step62 = DigestMath.roundStep(step58 + ((~step59 | step61) ^ step60), iArr[2], 718787259, 15, step61);
        int step63 = DigestMath.roundStep(step59 + ((~step60 | step62) ^ step61), iArr[9], -343485551, 21, step62);
        // After 64 steps, step60 holds the a role, step63 b, step62 c and step61 d, so each is
        // added into the matching chaining word.
        this.H1 += step60;
        this.H2 += step63;
        this.H3 += step62;
        this.H4 += step61;
        // Emptying and zeroing the buffer lets the next block start at slot 0 with no leftover
        // words.
        this.xOff = 0;
        for (int i = 0; i != iArr.length; i++) {
            iArr[i] = 0;
        }
    }

    /**
     * Bitwise select: each bit comes from i2 where i has a 1 and from i3 where i has a 0, so
     * choose(0b1100, 0b1010, 0b0110) = 0b1000 | 0b0010 = 0b1010.
     */
    public static int choose(int i, int i2, int i3) {
        return (i & i2) | ((~i) & i3);
    }

    /**
     * The same select, but with the third argument choosing: bits come from i where i3 has a 1 and
     * from i2 where it has a 0, so chooseAlt(0b1100, 0b1010, 0b0110) = 0b0100 | 0b1000 = 0b1100.
     */
    public static int chooseAlt(int i, int i2, int i3) {
        return (i3 & i) | ((~i3) & i2);
    }
}
