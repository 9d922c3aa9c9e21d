/*
 * Bouncy Castle key parameter holding one value. The HqcParameterSet constructor always marks it
 * private, while the other constructor takes the flag.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class ValueHolder7 extends AsymmetricKeyParameter {
    public final Object value;

    public ValueHolder7(HqcParameterSet parameter) {
        super(true);
        this.value = parameter;
    }

    public ValueHolder7(Object parameter, boolean isPrivateKey) {
        super(isPrivateKey);
        this.value = parameter;
    }
}
