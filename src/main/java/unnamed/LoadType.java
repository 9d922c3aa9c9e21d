/*
 * Names three load kinds, REFRESH, PREPEND and APPEND, with no state.
 */
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND;
}
