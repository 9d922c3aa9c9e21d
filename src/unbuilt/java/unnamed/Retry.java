/*
 * Gives Retry stateless value semantics: any two Retry instances are equal, every instance hashes
 * to the hash of the class name, and each prints as "Retry".
 */
package unnamed;

public final class Retry extends WalletRepository4 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (Retry.class == otherClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class name, which matches equality that checks only the
        // class.
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
