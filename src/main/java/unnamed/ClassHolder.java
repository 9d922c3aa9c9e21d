/*
 * Wraps one Class reference in an immutable holder.
 */
package unnamed;

public final class ClassHolder {

    public final Class type;

    public ClassHolder(Class type) {
        this.type = type;
    }
}
