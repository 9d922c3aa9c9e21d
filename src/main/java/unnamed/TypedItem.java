/*
 * Abstract base that fixes an integer type code at construction and exposes it, unchanged, through
 * getType.
 */
package unnamed;

public abstract class TypedItem {

    private final int type;
    public static final TypeCompanion Companion = new TypeCompanion();

    public TypedItem(final int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
