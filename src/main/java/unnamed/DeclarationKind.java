/*
 * Enumerates six declaration kinds, and isObjectOrEnumEntry returns true only for OBJECT and
 * ENUM_ENTRY.
 */
package unnamed;

public enum DeclarationKind {

    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    private DeclarationKind() {
    }

    public final boolean isObjectOrEnumEntry() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
