/*
 * EMPTY shares one instance wrapping a new Object as its value.
 */
package unnamed;

public final class EmptyValueHolder
extends TextMenuItemBase {
    public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());

    public EmptyValueHolder(Object value) {
        super(value);
    }
}
