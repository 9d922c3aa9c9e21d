/*
 * Enum of the three spam verdict values: NONE, SPAM and NOT_SPAM.
 */
package unnamed;

public enum SpamVerdict {
    NONE,
    SPAM,
    NOT_SPAM,
}
