/*
 * Pairs an immutable int value with a mutable boolean flag, which starts false.
 */
package unnamed;

public final class FlaggedInt {
    public final int value;
    public boolean flag;

    public FlaggedInt(int value) {
        this.value = value;
    }
}
