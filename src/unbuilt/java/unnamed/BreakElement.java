/*
 * CBOR item that passes 9 to CborItem and holds a simple type; INSTANCE wraps BREAK, and toString
 * prints the type's enum name.
 */
package unnamed;

public class BreakElement extends CborItem {

    public static final BreakElement INSTANCE = new BreakElement(CborSimpleType.BREAK);
    public final CborSimpleType simpleType;

    public BreakElement(CborSimpleType cborSimpleType) {
        super(9);
        this.simpleType = cborSimpleType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BreakElement) {
            BreakElement other = (BreakElement) obj;
            // Equal only when CborItem's equality also holds and both simple types are the same
            // constant; hashCode XORs the matching two hashes.
            return super.equals(obj) && this.simpleType == other.simpleType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.simpleType.hashCode() ^ super.hashCode();
    }

    @Override
    public String toString() {
        return this.simpleType.name();
    }
}
