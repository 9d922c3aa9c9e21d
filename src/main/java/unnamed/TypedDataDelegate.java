/*
 * Value wrapper around one string: equality and hashing come from that string alone, and toString
 * places it between a fixed prefix and a closing parenthesis.
 */
package unnamed;

public final class TypedDataDelegate implements ExtendedMarker {
    public final String typedData;

    public TypedDataDelegate(String typedData) {
        this.typedData = typedData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypedDataDelegate) {
            // typedData must be non-null, since equals and hashCode call its methods.
            return this.typedData.equals(((TypedDataDelegate) obj).typedData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typedData.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoin.join("HermesDelegate(typedData=", this.typedData, ")");
    }
}
