/*
 * Three order states, in this ordinal order: resting, repriced and gone.
 */
package unnamed;

public enum OrderState {
    RESTING,
    REPRICED,
    GONE;
}
