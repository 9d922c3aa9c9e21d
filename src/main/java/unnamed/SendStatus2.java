/*
 * Five send states; ordinal() follows the declared order, starting at SIGNED.
 */
package unnamed;

public enum SendStatus2 {
    SIGNED,
    SENDING,
    SENT,
    UNKNOWN,
    FAILED
}
