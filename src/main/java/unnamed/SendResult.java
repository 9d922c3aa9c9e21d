/*
 * Three outcome values, Done, Failed and Dropped, with no fields or behaviour.
 */
package unnamed;

public enum SendResult {
    Done,
    Failed,
    Dropped
}
