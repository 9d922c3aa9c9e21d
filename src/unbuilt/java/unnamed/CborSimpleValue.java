/*
 * CBOR simple value. The category, and from it the toString name, is taken from the low five bits
 * of the value. FALSE, TRUE, NULL and UNDEFINED are built through the category constructor.
 */
package unnamed;

public final class CborSimpleValue extends BreakElement {
    public static final CborSimpleValue FALSE;
    public static final CborSimpleValue TRUE;
    public static final CborSimpleValue NULL;
    public static final CborSimpleValue UNDEFINED;
    public final int value;
    public final int category;

    public CborSimpleValue(final int value) {
        // Values up to 23 use the SIMPLE_VALUE type; larger ones use the next-byte type.
        super((value <= 23) ? CborSimpleType.SIMPLE_VALUE : CborSimpleType.SIMPLE_VALUE_NEXT_BYTE);
        
        this.value = value;
        
        // Low bits 20 to 23 give categories 1 to 4, 24 to 31 give 5 (reserved), and anything else
        // gives 6. For example, 245 has low bits 21, so category 2 (TRUE).
        this.category = (((value & 0x1F) == 20) ? 1 : (((value & 0x1F) == 21) ? 2 : (((value & 0x1F) == 22) ? 3 : (((value & 0x1F) == 23) ? 4 : (((value & 0x1F) >= 24 && (value & 0x1F) <= 31) ? 5 : 6)))));
    }

    public CborSimpleValue(final int category, final ConstructorMarker marker) {
        super(CborSimpleType.SIMPLE_VALUE);
        // The numeric value is looked up from the category through CborSimpleKinds.
        this.value = CborSimpleKinds.codeOf(category);
        this.category = category;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality uses the superclass check plus value; category is not compared.
        if (o instanceof CborSimpleValue && super.equals(o)) {
            return this.value == ((CborSimpleValue) o).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() ^ Integer.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        String str = null;
        switch (category) {
        case 1:
            str = "FALSE";
            return str;
        case 2:
            str = "TRUE";
            return str;
        case 3:
            str = "NULL";
            return str;
        case 4:
            str = "UNDEFINED";
            return str;
        case 5:
            str = "RESERVED";
            return str;
        case 6:
            str = "UNALLOCATED";
            return str;
        }
        
        // A category outside 1 to 6 reaches this point and raises a NullPointerException.
        throw null;
    }

    static {
        FALSE = new CborSimpleValue(1, null);
        TRUE = new CborSimpleValue(2, null);
        NULL = new CborSimpleValue(3, null);
        UNDEFINED = new CborSimpleValue(4, null);
    }
}
