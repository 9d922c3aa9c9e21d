/*
 * Public-key holder that rejects any byte array whose length differs from
 * hqcParameterSet.publicKeySize, then stores ArrayUtils3.cloneBytes of the input.
 */
package unnamed;

public final class FixedLengthKey extends ValueHolder7 {
    public final byte[] key;

    public FixedLengthKey(HqcParameterSet hqcParameterSet, byte[] keyBytes) {
        super(hqcParameterSet);
        if (keyBytes.length != hqcParameterSet.publicKeySize) {
            Logger10.fail("'pk' has invalid length");
            throw null;
        }
        this.key = ArrayUtils3.cloneBytes(keyBytes);
    }
}
