/*
 * Holds one suspending scope, set in the constructor and never reassigned.
 */
package unnamed;

public final class ValueHolder11 {
    public final SuspendingScope source;

    public ValueHolder11(SuspendingScope scope) {
        this.source = scope;
    }
}
