/*
 * Immutable holder for a single DialogBase reference.
 */
package unnamed;

public final class ValueHolder6 {
    public final DialogBase value;

    public ValueHolder6(DialogBase dialogBase) {
        this.value = dialogBase;
    }
}
