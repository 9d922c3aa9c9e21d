/*
 * Four load stages: Pending, Current, Done and Failed.
 */
package unnamed;

public enum LoadState2 {
    Pending,
    Current,
    Done,
    Failed
}
