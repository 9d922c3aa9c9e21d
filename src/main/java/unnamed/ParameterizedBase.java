/*
 * Bouncy Castle asymmetric key parameter that also carries a required Entry; the boolean is passed
 * unchanged to the superclass as its private-key flag.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class ParameterizedBase extends AsymmetricKeyParameter {
    public final Entry parameters;

    public ParameterizedBase(boolean z, Entry entry) {
        super(z);
        // A null entry is logged, then throw null raises a NullPointerException, so no instance is
        // built.
        if (entry == null) {
            Logger3.logError("'parameters' cannot be null");
            throw null;
        }
        this.parameters = entry;
    }
}
