/*
 * Abstract marker type that lets subclasses be passed wherever the Java security API expects an
 * AlgorithmParameterSpec.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class SpecBase implements AlgorithmParameterSpec {
}
