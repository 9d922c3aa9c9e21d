/*
 * Looks up reflectively on the class; construction can throw NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveMethodRef extends ReflectiveLookup {
    public ReflectiveMethodRef(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
