/*
 * Abstract BouncyCastle key parameter whose constructor flag marks the key as private or public.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class BooleanBase extends AsymmetricKeyParameter implements BooleanSource {
    public BooleanBase(boolean z) {
        super(z);
    }
}
