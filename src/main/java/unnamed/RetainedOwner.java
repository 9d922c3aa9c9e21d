/*
 * Wraps an Owner as a Bouncy Castle key parameter marked not private.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class RetainedOwner extends AsymmetricKeyParameter {
    public final Owner owner;

    public RetainedOwner(Owner owner) {
        super(false);
        this.owner = owner;
    }
}
