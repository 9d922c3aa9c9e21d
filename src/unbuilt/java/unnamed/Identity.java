/*
 * Wraps a string id as a value: equality, hash and text form all use id alone.
 */
package unnamed;

public final class Identity implements PaymentIntentRef {
    public final String id;

    public Identity(String id) {
        this.id = id;
    }


    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise obj must be an Identity with an equal id.
        if (this != obj) {
            return (obj instanceof Identity) && this.id.equals(((Identity) obj).id);
        }
        return true;
    }
    @Override
    public final int hashCode() {
            return this.id.hashCode();
    }
    @Override
    public final String toString() {
        return StringUtils2.concat("Identity(id=", this.id, ")");
    }
}
