/*
 * StackTraceCancellation subtype that passes its string and byte straight to the parent
 * constructor.
 */
package unnamed;

public final class StringTypeWrapper extends StackTraceCancellation {
    public StringTypeWrapper(String str, byte b) {
        super(str, b);
    }
}
