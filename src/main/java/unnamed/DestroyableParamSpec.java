/*
 * Abstract base that marks an AlgorithmParameterSpec as also Destroyable and adds no members of
 * its own.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

import javax.security.auth.Destroyable;

public abstract class DestroyableParamSpec implements AlgorithmParameterSpec, Destroyable {
    public DestroyableParamSpec() {
    }
}
