package unnamed;
import kotlin.Lazy;

/**
 * Signs and does key agreement from one 32-byte private key. Both paths derive their scalar
 * through clampScalar.
 */
public final class KeyAgreementSigner {

    public final ByteArrayWrapper privateKey;

    public final Lazy publicKey;

    // Expands the private key and clamps its scalar half
    public final byte[] clampScalar() {
        // The expanded key is at least 64 bytes. The first 32 hold the scalar and sign reads the
        // rest from offset 32.
        var clampedPrivateKey = ByteArrays.expandKey(ByteArrayWrapper.toArray(privateKey));
        // Clearing the low three bits makes the scalar a multiple of 8. Clearing bit 255 and
        // setting bit 254 fixes the position of its top bit.
        clampedPrivateKey[0] &= 0xF8;
        int endingByte = (clampedPrivateKey[31] &= 0x7F);
        clampedPrivateKey[31] = (byte) (endingByte | 0x40);
        return clampedPrivateKey;
    }

    public KeyAgreementSigner(ByteArrayWrapper key) {
        privateKey = key;
        byte[] keyBytes = key.bytes;
        // Only 32-byte keys are accepted.
        if (keyBytes.length != 32) {
            Checks.fail(StringConcat.of(keyBytes.length, "Invalid private key size, expected: 32, actual: "));
            // This line runs only if Checks.fail returns, and then raises NullPointerException.
            throw null;
        }
        publicKey = LazyFactory.create(new DispatchingFunction3(this, (byte) 9));
        LazyFactory.create(new SerializerProvider25(this, (byte) 22));
    }

    public static byte[] sign(KeyAgreementSigner signer, byte[] message) {
        int length = message.length;
        byte[] signature = new byte[64];
        final byte[] expandedKey = signer.clampScalar();

        // r = hash(second half of the expanded key || message)
        MessageHasher nonceHasher = new MessageHasher((byte) 1);
        byte[] nonceHash;
        try {
            // The nonce depends only on the key and the message, so signing the same message twice
            // gives the same signature.
            nonceHasher.update(expandedKey, 32, expandedKey.length);
            nonceHasher.update(message, 0, length);
            nonceHash = nonceHasher.digest();
        } catch (Throwable e) {
            // Closes the hasher with the failure attached, then rethrows the original error.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(nonceHasher, e);
            }
        }
        Closeables.closeFinally(nonceHasher, null);
        Scalar nonce = new Scalar();
        ScalarOps.reduceInto(nonceHash, nonce);

        // R = [r]B
        EdwardsPoint noncePoint = new EdwardsPoint();
        BasePointTable table = (BasePointTable) BasePointTables.TABLE.getValue();
        table.multiply(noncePoint, nonce);
        EncodedPoint encodedNonce = new EncodedPoint(noncePoint);

        // k = hash(R || public key || message)
        Scalar challenge = new Scalar();
        MessageHasher challengeHasher = new MessageHasher((byte) 1);
        byte[] challengeHash;
        try {
            // Hash order is R, then public key, then message, and verification must hash in the
            // same order.
            Hashers.updateAll(challengeHasher, (byte[]) encodedNonce.bytes, 6);
            Hashers.updateAll(challengeHasher, ByteArrayWrapper.toArray(signer.getPublicKey().encoded), 6);
            challengeHasher.update(message, 0, length);
            challengeHash = challengeHasher.digest();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(challengeHasher, e);
            }
        }
        Closeables.closeFinally(challengeHasher, null);
        ScalarOps.reduceInto(challengeHash, challenge);

        // S = k * a + r
        Scalar secret = ScalarOps.fromBytes(expandedKey, 6);
        ScalarLimbs product = challenge.toLimbs();
        ScalarLimbs secretLimbs = secret.toLimbs();
        long[] productLimbs = (long[]) product.limbs;
        // Reduces k * a, multiplies by PRODUCT_FACTOR and reduces again before r is added.
        ScalarMath.reduce(ScalarMath.multiply(productLimbs, (long[]) secretLimbs.limbs), productLimbs);
        ScalarMath.reduce(ScalarMath.multiply(productLimbs, (long[]) ScalarConstants.PRODUCT_FACTOR.limbs), productLimbs);
        challenge.setLimbs(product);
        ScalarLimbs sum = challenge.toLimbs();
        sum.add(sum, nonce.toLimbs());
        long[] sumLimbs = (long[]) sum.limbs;
        ScalarMath.reduce(ScalarMath.multiply(sumLimbs, (long[]) ScalarConstants.SUM_FACTOR.limbs), sumLimbs);
        challenge.setLimbs(sum);

        // signature = R || S
        ArrayCopy.copyIntoDefault((byte[]) encodedNonce.bytes, signature, 0, 0, 0, 12);
        ArrayCopy.copyIntoDefault(challenge.bytes, signature, 32, 0, 0, 12);
        return signature;
    }

    public final Ed25519PublicKey2 getPublicKey() {
        return (Ed25519PublicKey2) publicKey.getValue();
    }

    public final byte[] agree(Ed25519PublicKey2 publicKey) {
        final byte[] expandedKey = clampScalar();
        byte[] keyBytes = new byte[32];
        // Only the first, already clamped, 32 bytes become the ladder scalar.
        ArrayCopy.copyRange(expandedKey, 0, 0, keyBytes, 32);
        // Bit 255 must be 0 so that bits[255] is 0 and the ladder starts without a swap.
        keyBytes[31] &= 0x7F;
        int size = EdwardsPoint.SIZE;

        byte[] peerKey = ByteArrayWrapper.toArray(publicKey.encoded);
        // The peer key is an Edwards point, and the ladder runs on its Montgomery u-coordinate.
        EdwardsPoint peerPoint = TypeTag.decompressPoint(new EncodedPoint(peerKey));
        byte[] u = new MontgomeryPoint(peerPoint).bytes;
        FieldElement x1 = FieldMath.decode(u);
        FieldElement x2 = new FieldElement();
        FieldElement z2 = new FieldElement();
        // (x2:z2) = (1:0) is the identity and (x3:z3) = (u:1) is the peer point.
        FieldElement.setOne(x2);
        FieldElement.setZero(z2);
        FieldElement x3 = FieldMath.decode(u);
        FieldElement z3 = new FieldElement();
        FieldElement.setOne(z3);

        // Little-endian bit order. For example, bits[9] is bit 1 of keyBytes[1].
        byte[] bits = new byte[256];
        for (int i = 0; i < 256; i++) {
            bits[i] = (byte) (1 & keyBytes[i >> 3] >> (i & 7));
        }

        // Montgomery ladder over the scalar bits, from the top bit down
        for (int i = 254; -1 < i; i--) {
            // Swaps only when this bit differs from the previous one, which carries the pending
            // swap forward. The conditional swaps never branch on key bits.
            int swap = bits[i + 1] ^ bits[i];
            x2.conditionalSwap(x3, swap);
            z2.conditionalSwap(z3, swap);
            FieldElement a = FieldMath.add(x2, z2);
            FieldElement b = FieldMath.subtract(x2, z2);
            FieldElement c = FieldMath.add(x3, z3);
            FieldElement d = FieldMath.subtract(x3, z3);
            FieldElement aa = FieldMath.square(a);
            FieldElement bb = FieldMath.square(b);
            FieldElement e = FieldMath.subtract(aa, bb);
            FieldElement da = FieldMath.multiply(a, d);
            FieldElement cb = FieldMath.multiply(b, c);
            // After the single squarings, x3 = (DA+CB)^2 and z3 = (DA-CB)^2. z3 is multiplied by
            // x1 at the end of the step.
            FieldMath.addInto(da, cb, x3);
            FieldMath.subtractInto(da, cb, z3);
            long[] x3Limbs = x3.limbs;
            FieldSquaring.squareTimes(1, x3Limbs, x3Limbs);
            long[] z3Limbs = z3.limbs;
            FieldSquaring.squareTimes(1, z3Limbs, z3Limbs);

            // z2 = e * 121666, carrying across the 51-bit limbs
            long[] eLimbs = e.limbs;
            // 121666 = (486662 + 2) / 4. For each 128-bit product, high << 13 | low >>> 51 is the
            // part above 51 bits, which is carried into the next limb.
            long limb0 = eLimbs[0];
            MulStrategy strategy = MulStrategies.DEFAULT;
            long[] wide0 = WideMath.multiply(limb0, 121666L);
            long[] wide1 = WideMath.multiply(eLimbs[1], 121666L);
            long[] wide2 = WideMath.multiply(eLimbs[2], 121666L);
            long[] wide3 = WideMath.multiply(eLimbs[3], 121666L);
            long[] wide4 = WideMath.multiply(eLimbs[4], 121666L);
            FieldMath.addWide(wide1, wide0[0] << 13 | wide0[1] >>> 51, wide1);
            long low0 = wide0[1];
            long mask = FieldLimbs.MASK;
            FieldMath.addWide(wide2, wide1[0] << 13 | wide1[1] >>> 51, wide2);
            long low1 = wide1[1] & mask;
            FieldMath.addWide(wide3, wide2[0] << 13 | wide2[1] >>> 51, wide3);
            long low2 = wide2[1] & mask;
            long[] z2Limbs = z2.limbs;
            z2Limbs[2] = low2;
            FieldMath.addWide(wide4, wide3[0] << 13 | wide3[1] >>> 51, wide4);
            z2Limbs[3] = wide3[1] & mask;
            long high4 = wide4[0] << 13;
            long low4 = wide4[1];
            z2Limbs[4] = low4 & mask;
            // Overflow past limb 4 is multiplied by 19 and added to limb 0, since 2^255 is 19
            // modulo 2^255 - 19.
            long folded = (high4 | low4 >>> 51) * 19L + (low0 & mask);
            z2Limbs[1] = low1 + (folded >>> 51);
            z2Limbs[0] = folded & mask;

            FieldMath.multiplyInto(aa, bb, x2);
            // z2 = e * (bb + 121666 * e), which equals e * (aa + 121665 * e) because aa = bb + e.
            FieldMath.addInto(z2, bb, z2);
            FieldMath.multiplyInto(e, z2, z2);
            FieldMath.multiplyInto(x1, z3, z3);
        }
        // Undoes the swap still pending after bit 0.
        byte lastBit = bits[0];
        x2.conditionalSwap(x3, lastBit);
        z2.conditionalSwap(z3, lastBit);

        // result = x2 / z2
        FieldElement inverse = new FieldElement();
        FieldMath.invertInto(z2, inverse);
        // The result overwrites u and returns that buffer.
        FieldMath.multiply(x2, inverse).encodeInto(u);
        return u;
    }

    public KeyAgreementSigner(byte[] key) {
        this(new ByteArrayWrapper(key, 0, key.length));
    }
}
