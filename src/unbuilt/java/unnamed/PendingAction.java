/*
 * An immutable pair of an lb7 action and a flag; a null action throws at construction.
 */
package unnamed;

public final class PendingAction {
    public final lb7 action;
    public final boolean enabled;

    public PendingAction(lb7 action, boolean enabled) {
        action.getClass();
        this.action = action;
        this.enabled = enabled;
    }
}
