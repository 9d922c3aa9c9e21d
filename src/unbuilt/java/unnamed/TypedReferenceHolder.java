/*
 * Passes target, owner class, name, signature and flags unchanged to the e4g constructor.
 */
package unnamed;

public final class TypedReferenceHolder extends e4g {
    public TypedReferenceHolder(Object target, Class owner, String name, String signature, int flags) {
        super(target, owner, name, signature, flags);
    }
}
