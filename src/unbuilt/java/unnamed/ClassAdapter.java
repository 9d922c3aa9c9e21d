/*
 * Final subclass of ClassBoundBase that only passes the given Class to its parent.
 */
package unnamed;

public final class ClassAdapter extends ClassBoundBase {
    public ClassAdapter(Class<?> type) {
        super(type);
    }
}
