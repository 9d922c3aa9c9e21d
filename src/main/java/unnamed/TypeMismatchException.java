/*
 * A ClassCastException subtype that only passes its message to the superclass.
 */
package unnamed;

public final class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
