/*
 * Wraps one algorithm name as an AlgorithmParameterSpec, stored as given without any validation.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class AlgorithmNameSpec implements AlgorithmParameterSpec {
    public final String name;

    public AlgorithmNameSpec(final String name) {
        this.name = name;
    }
}
