/*
 * Turns a Bouncy Castle asymmetric key parameter into encoded bytes.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public interface Encoder {
    byte[] getEncoded(AsymmetricKeyParameter keyParams);
}
