/*
 * Empty abstract base that makes subclasses usable wherever java.security expects an
 * AlgorithmParameterSpec.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class KeyParameterSpecBase implements AlgorithmParameterSpec {
}
