/*
 * Concrete BoundedInt that only passes its value to the superclass.
 */
package unnamed;

public final class IntWrapper2 extends BoundedInt {
    public IntWrapper2(int i) {
        super(i);
    }
}
