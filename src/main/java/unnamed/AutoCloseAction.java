/*
 * Enumerates which automatic close setting an action applies, or none.
 */
package unnamed;

public enum AutoCloseAction {
    SET_AUTO_CLOSE,
    SET_TAKE_PROFIT,
    SET_STOP_LOSS,
    NONE
}
