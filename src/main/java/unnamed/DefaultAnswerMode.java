/*
 * Three named modes; the enum carries no data or behavior of its own.
 */
package unnamed;

public enum DefaultAnswerMode {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL;

    private DefaultAnswerMode() {
    }
}
