/*
 * Interface exposing an account scope and a big-integer model; isEnabled returns false unless an
 * implementer overrides it.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public interface Container {
    default boolean isEnabled() {
        return false;
    }
    
    public abstract AccountId getScope();

    public abstract BigInteger getModel();
}
