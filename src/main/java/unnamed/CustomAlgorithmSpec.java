/*
 * Abstract base that lets subclasses act as java.security algorithm parameter specs.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class CustomAlgorithmSpec implements AlgorithmParameterSpec {

}
