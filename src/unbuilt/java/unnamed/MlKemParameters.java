/*
 * Holds the size parameters of one ML-KEM parameter set, chosen by rank K of 2, 3 or 4. It also
 * has SHA-3 helpers, a range check on packed encodings, and a routine that derives vectors from a
 * public key. Three shared instances are built when the class loads and are looked up by variant
 * value. encapsulateInternal reads its sizes through the codec's parameters object. It hashes the
 * public key together with the rank, expands a matrix, samples secret and error vectors, and forms
 * A times s plus e. It then returns the encodings as a six-part array.
 */
package unnamed;

public final class MlKemParameters
{
    /**
     * parameterSetFor reads this array at value - 2, so the order here must match variant values
     * 2, 3 and 4.
     */
    public static final MlKemParameters[] presets = {
            new MlKemParameters(KemVariant.ML_KEM_512.value),
            new MlKemParameters(KemVariant.ML_KEM_768.value),
            new MlKemParameters(KemVariant.ML_KEM_1024.value),
    };

    public final int ciphertextLength;
    public final EncodingOutput codec;
    public final byte rank;
    public final byte eta1;
    public final int compressedVectorLength;
    public final int polyVectorLength;
    public final int secretSeedLength; // public key length
    public final int publicKeyVectorLength;
    public final int decapsulationKeyLength;
    public final short compressionBits;

    public MlKemParameters(int K)
    {
        this.rank = (byte)K;
        int du, dv;
        switch (K)
        {
            case 2: // 512
                eta1 = 3;
                du = 10;
                dv = 4;
                compressedVectorLength = K * du * 32; // 320
                break;
            case 3: // 768
                eta1 = 2;
                du = 10;
                dv = 4;
                compressedVectorLength = K * du * 32; // 320
                break;
            case 4: // 1024
                eta1 = 2;
                du = 11;
                dv = 5;
                compressedVectorLength = K * du * 32; // 352
                break;
            // Any other rank is reported through Logger3.fail and then throws, so no instance is
            // built with an unsupported rank.
            default:
                Logger3.fail(ProtoSizes.format(K, "K: ", " is not supported for ML-KEM"));
                throw null;
        }
        // Only du 10 with dv 4 gives 128. For K = 3: compressedVectorLength 960 plus 128 gives
        // ciphertextLength 1088. polyVectorLength is 1152, secretSeedLength 1184, and
        // decapsulationKeyLength is 1152 + 1184 + 64 = 2400.
        this.compressionBits = (short)(du == 10 ? (dv == 4 ? 128 : 160) : 160);
        this.polyVectorLength = K * 384;
        this.secretSeedLength = polyVectorLength + 32;

        this.publicKeyVectorLength = polyVectorLength;
        this.ciphertextLength = compressedVectorLength + compressionBits;
        this.decapsulationKeyLength = publicKeyVectorLength + secretSeedLength + 32 + 32;
        this.codec = new EncodingOutput(this, (byte)0b11011);
    }

    /**
     * A variant value of 3 selects presets[1]. A value outside 2 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static MlKemParameters parameterSetFor(KemVariant id)
    {
        return presets[id.value - 2];
    }

    /**
     * Writes 64 bytes into output from index 0, so output must hold at least that many.
     */
    public static void hash512(byte[] input, byte[] output)
    {
        Sha3Digest digester = new Sha3Digest(512);
        digester.update(input, 0, input.length);
        digester.doFinal(output, 0);
    }

    /**
     * Writes 32 bytes into output starting at outOff.
     */
    public static void hash256(byte[] input, int inputOffet, int inputLen, byte[] output, int outOff)
    {
        Sha3Digest digester = new Sha3Digest(256);
        digester.update(input, inputOffet, inputLen);
        digester.doFinal(output, outOff);
    }

    /**
     * Reads rank * 384 bytes from the start of input, three bytes at a time, each group holding
     * two 12-bit values. (x - 3329) is negative exactly when x is below 3329. AND-ing keeps the
     * sign bit only while every value is negative, so the method returns true only when all values
     * are below 3329. There is no early exit, so every group is read.
     */
    public final boolean isValidEncoding(byte[] input)
    {
        int result = -1;
        int offset = 0;
        for (int i = 0; i < rank; ++i)
        {
            int validPacked = -1;

            for (int n = 0; n < 128; ++n)
            {
                int b0 = input[offset++] & 0xFF;
                int b1 = input[offset++] & 0xFF;
                int b2 = input[offset++] & 0xFF;
                short even = (short)((b0 | (b1 << 8)) & 4095);
                short odd  = (short)(((b1 >> 4) | (b2 << 4)) & 4095);

                validPacked &= (even - 3329) & (odd - 3329);
            }
            result &= validPacked;
        }

        return result < 0;
    }

    public final byte[][] encapsulateInternal(byte[] publicKey, byte[] randomBytes)
    {
        EncodingOutput codec = this.codec;
        MlKemParameters pset = (MlKemParameters)codec.parameters;

        int K = pset.rank;
        int polyVectorBytes = pset.polyVectorLength;


        DelegateWrapper skpv = new DelegateWrapper(K);
        LedgerSolanaBridge[] sk = (LedgerSolanaBridge[])skpv.entries;
        DelegateWrapper epv = new DelegateWrapper(K);
        LedgerSolanaBridge[] e = (LedgerSolanaBridge[])epv.entries;
        byte[] rhoSigma = new byte[64];
        // The public key with one byte holding K appended is hashed to 64 bytes. These feed matrix
        // expansion and sampling, and their first 32 bytes are later copied after the encoded
        // vector in sp[0].
        byte[] seed = ArrayUtils3.append(publicKey, (byte)K);
        hash512(seed, rhoSigma);
        // Sample the secret and error vectors, then compute the public vector A * s + e
        {
            DelegateWrapper[] A = new DelegateWrapper[K];
            for (int i = 0; i < K; i++)
            {
                A[i] = new DelegateWrapper(K);
            }

            codec.expandSecret(A, rhoSigma, false);

            PrfStream s = new PrfStream(256);
            // One nonce counter runs through both sampling loops. For K = 3 the secret vector uses
            // nonces 0 to 2 and the error vector 3 to 5, so changing the loop order changes every
            // derived value.
            byte nonce = 0;

            // eta1 picks the sampler: CBD2 when it is 2 (K of 3 or 4), CBD3 otherwise (K = 2).
            if (pset.eta1 == 2)
            {
                for (int i = 0; i < K; i++)
                {
                    sk[i].samplePolyCbd2(nonce++, s, rhoSigma);
                }

                for (int i = 0; i < K; i++)
                {
                    e[i].samplePolyCbd2(nonce++, s, rhoSigma);
                }
            }
            else
            {
                for (int i = 0; i < K; i++)
                {
                    sk[i].samplePolyCbd3(nonce++, s, rhoSigma);
                }

                for (int i = 0; i < K; i++)
                {
                    e[i].samplePolyCbd3(nonce++, s, rhoSigma);
                }
            }

            skpv.inverseTransform();
            epv.inverseTransform();

            DelegateWrapper pkpv = new DelegateWrapper(K);
            LedgerSolanaBridge[] pk = (LedgerSolanaBridge[])pkpv.entries;

            for (int i = 0; i < K; i++)
            {
                DelegateWrapper.pointwiseMultiply(pk[i], A[i], skpv, pset);

                short[] pki = (short[])pk[i].coefficients;
                for (int j = 0; j < 256; j++)
                {
                    pki[j] = ModMath.montgomeryReduce(pki[j] * 1353);
                }
            }

            for (int i = 0; i < pk.length; i++)
            {
                // The error vector is added after the product is reduced and before the final
                // inverse transform.
                pk[i].addCoefficients(e[i]);
            }

            for (int i = 0; i < pk.length; i++)
            {
                pk[i].applyInverseTransform();
            }

            // sp[0] holds the encoded public vector followed by 32 bytes of rhoSigma,
            // secretSeedLength bytes in all. sp[1] holds the encoded secret vector.
            byte[][] sp = new byte[2][];
            sp[0] = new byte[pset.secretSeedLength];
            pkpv.encodeInto(sp[0]);
            System.arraycopy(rhoSigma, 0, sp[0], polyVectorBytes, 32);

            sp[1] = new byte[polyVectorBytes];
            skpv.encodeInto(sp[1]);

            // Result layout: [0] encoded public vector, [1] the 32 bytes after it, [2] encoded
            // secret vector, [3] hash256 of sp[0], [4] randomBytes as passed, [5] publicKey
            // followed by randomBytes.
            byte[][] result = new byte[6][];
            int secretVectorLength = this.publicKeyVectorLength;
            byte[] secretVector = new byte[secretVectorLength];
            System.arraycopy(sp[1], 0, secretVector, 0, secretVectorLength);
            byte[] publicKeyHash = new byte[32];
            byte[] encodedPublicKey = sp[0];
            hash256(encodedPublicKey, 0, encodedPublicKey.length, publicKeyHash, 0);
            int publicKeyLength = this.secretSeedLength;
            byte[] publicKeyCopy = new byte[publicKeyLength];
            System.arraycopy(sp[0], 0, publicKeyCopy, 0, publicKeyLength);
            // seedOffset equals polyVectorLength, for example 1152 for K = 3. It splits the vector
            // bytes from the trailing 32 bytes.
            int seedOffset = publicKeyLength - 32;
            result[0] = ArrayUtils3.copyOfRange(publicKeyCopy, 0, seedOffset);
            result[1] = ArrayUtils3.copyOfRange(publicKeyCopy, seedOffset, publicKeyLength);
            result[2] = secretVector;
            result[3] = publicKeyHash;
            result[4] = randomBytes;
            result[5] = ArrayUtils3.concatenate(publicKey, randomBytes);

            return result;
        }

    }

}
