/*
 * Holds an 'sk' byte array tied to an HQC parameter set. The constructor rejects any array whose
 * length differs from the set's cipherTextSize.
 */
package unnamed;

public final class SecretKeyWrapper extends ValueHolder7 {
    public final byte[] key;

    public SecretKeyWrapper(HqcParameterSet hqcParameterSet, byte[] bArr) {
        super(hqcParameterSet);
        // On a length mismatch the error is logged, then throw null raises a NullPointerException.
        if (bArr.length != hqcParameterSet.cipherTextSize) {
            Logger3.error("'sk' has invalid length");
            throw null;
        }
        this.key = ArrayUtils3.cloneBytes(bArr);
    }
}
