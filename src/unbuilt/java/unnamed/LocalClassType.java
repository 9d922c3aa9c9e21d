/*
 * Value wrapper for one AbstractKotlinType: equality and hashing delegate to that type, and
 * toString prints LocalClass(type=...).
 */
package unnamed;

public final class LocalClassType extends TypeWrapper {
    public final AbstractKotlinType type;

    /**
     * The type must be non-null, since equals and hashCode call it without a check.
     */
    public LocalClassType(AbstractKotlinType abstractKotlinType) {
        this.type = abstractKotlinType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LocalClassType && this.type.equals(((LocalClassType) object).type)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
