/*
 * Two shared SwitchStateValue constants: ENABLED built with tag 1 and DISABLED with tag 0.
 */
package unnamed;

public interface SwitchState {
    public static final SwitchStateValue ENABLED = new SwitchStateValue((byte) 1);
    public static final SwitchStateValue DISABLED = new SwitchStateValue((byte) 0);
}
