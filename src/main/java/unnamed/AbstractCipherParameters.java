/*
 * Empty abstract base whose subclasses can be passed anywhere Bouncy Castle expects
 * CipherParameters.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public abstract class AbstractCipherParameters implements CipherParameters {
}
