/*
 * Lists four status tones: neutral, positive, negative and warning, in ordinal order.
 */
package unnamed;

public enum StatusTone {
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    WARNING;

    StatusTone() {
    }
}
