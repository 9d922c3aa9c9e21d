/*
 * Data reaches the digest through update. init sizes block to the modulus, resets the digest and
 * must come first. sign pads the digest into block, runs the cipher and returns the smaller of s
 * and modulus − s. verifySignature reverses this, rebuilds the expected padded block and compares
 * in constant time. Both zero their buffers afterward.
 */
package unnamed;

import java.math.BigInteger;

public final class RsaBlockSigner implements Signer2 {
    public Digest2 digest;
    public BlockCipher2 cipher;
    public RsaKeyParameters key;
    public int trailer;
    public byte[] block;

    // Layout: 0x6B, 0xBB..., 0xBA, digest, trailer
    public final void addPadding(int digestCode) {
        Digest2 digest = this.digest;
        final int digestLength = digest.getDigestSize();
        int position;

        // Trailer code 188 (0xBC) takes one byte and any other code takes two. With a 128-byte
        // block and a 32-byte digest, code 188 puts the digest at 95–126, 0xBA at 94 and 0xBB
        // across 1–93.
        if (digestCode == 188) {
            position = this.block.length - digestLength - 1;
            digest.doFinal(this.block, position);
            this.block[this.block.length - 1] = (byte) 0xBC;
        } else {
            position = this.block.length - digestLength - 2;
            digest.doFinal(this.block, position);
            this.block[this.block.length - 2] = (byte) (digestCode >>> 8);
            this.block[this.block.length - 1] = (byte) digestCode;
        }

        this.block[0] = 0x6B;
        int n = position - 2;
        while (n != 0) {
            this.block[n] = (byte) 0xBB;
            n--;
        }
        this.block[position - 1] = (byte) 0xBA;
    }

    @Override
    public final boolean verifySignature(byte[] signature) {
        final int recoveredDigestCode = this.trailer;
        try {
            this.block = this.cipher.processBlock(signature, 0, signature.length);
        } catch (Exception e) {
            return false;
        }

        BigInteger value = new BigInteger(1, this.block);
        // Both trailer forms end in the nibble 0xC; for example, 15052 is 0x3ACC. If the raw value
        // lacks it, modulus minus the value is tried, matching the min taken in sign.
        if ((value.intValue() & 0xF) != 12) {
            value = key.modulus.subtract(value);
            if ((value.intValue() & 0xF) != 12) {
                return false;
            }
        }

        this.addPadding(recoveredDigestCode);
        byte[] fullMessage = BigIntUtil.asUnsignedByteArray(this.block.length, value);

        boolean isEqual = ArrayUtils3.constantTimeAreEqual(this.block, fullMessage);

        // for this trailer, also accept 0x40 as the first trailer byte
        if (recoveredDigestCode == 15052 && !isEqual) {
            this.block[this.block.length - 2] = 64;
            isEqual = ArrayUtils3.constantTimeAreEqual(this.block, fullMessage);
        }

        // block is reused by later calls, and both arrays are zeroed whether or not they matched.
        int n = 0;
        while (n != this.block.length) {
            this.block[n] = 0;
            ++n;
        }
        for (n = 0; n != fullMessage.length; ++n) {
            fullMessage[n] = 0;
        }
        return isEqual;
    }

    @Override
    public final byte[] sign() throws CipherException {
        addPadding(this.trailer);
        var rawSignature = new BigInteger(1, cipher.processBlock(block, 0, block.length));

        int n = 0;
        while (n != block.length) {
            block[n] = 0;
            ++n;
        }

        rawSignature = rawSignature.min(
                key.modulus.subtract(rawSignature));

        // The output is left-padded to the modulus byte length.
        return BigIntUtil.asUnsignedByteArray(BigIntUtil.unsignedByteLength(key.modulus), rawSignature);
    }

    @Override
    public final void init(boolean forSigning, CipherParameters2 cipherParameters) {
        RsaKeyParameters keyParameters = key = (RsaKeyParameters) cipherParameters;
        cipher.init(forSigning, keyParameters);
        // This is the ceiling of bits over 8; for example, 2048 bits give 256 bytes.
        block = new byte[(key.modulus.bitLength() + 7) / 8];
        Digest2 digest = this.digest;
        digest.reset();
    }

    @Override
    public final void update(byte b) {
        digest.update(b);
    }

    @Override
    public final void update(byte[] buf, int off, int len) {
        digest.update(buf, off, len);
    }
}
