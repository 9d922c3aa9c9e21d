/*
 * Three loading phases: not started, in progress and finished.
 */
package unnamed;

public enum LoadState {
    None, Loading, Done
}
