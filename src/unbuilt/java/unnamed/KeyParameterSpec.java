/*
 * AlgorithmParameterSpec marker over ParameterSpecBase that passes every constructor argument
 * straight to the base class.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class KeyParameterSpec extends ParameterSpecBase implements AlgorithmParameterSpec {
    public KeyParameterSpec(TwoElementSequence twoElementSequence, byte[] keyBytes, String algorithmName, int keySize) {
        super(twoElementSequence, keyBytes, algorithmName, keySize);
    }
}
