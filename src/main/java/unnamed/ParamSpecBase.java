/*
 * Empty abstract base letting subclasses act as AlgorithmParameterSpec values.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public abstract class ParamSpecBase implements AlgorithmParameterSpec {}
