/*
 * Keys are equal only for the exact same runtime class and the identical wrapped Class, so a
 * subclass key never matches its parent.
 */
package unnamed;

public abstract class ClassKeyedBase extends unnamed.ClassKey {
    public final Class clazz;

    public ClassKeyedBase(Class cls) {
        this.clazz = cls;
    }

    @Override // unnamed.ClassKey
    public boolean matches(ClassKey other) {
        return other.getClass() == getClass() && ((ClassKeyedBase) other).clazz == this.clazz;
    }


}
