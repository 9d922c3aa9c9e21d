/*
 * Send options, each constant declared with an integer flag of 128, 64, 32, 1, 2 or 0.
 */
package unnamed;

public enum SendMode {
    CARRY_ALL_REMAINING_BALANCE(128),
    CARRY_ALL_REMAINING_INCOMING_VALUE(64),
    DESTROY_ACCOUNT_IF_ZERO(32),
    PAY_GAS_SEPARATELY(1),
    IGNORE_ERRORS(2),
    NONE(0);

    private SendMode(int flag) {
    }
}
