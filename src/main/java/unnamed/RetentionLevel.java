/*
 * Three retention levels whose ordinals follow the declaration order RUNTIME, BINARY, SOURCE.
 */
package unnamed;

public enum RetentionLevel {
    RUNTIME,
    BINARY,
    SOURCE
}
