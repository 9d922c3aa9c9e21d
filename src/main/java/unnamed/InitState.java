/*
 * Three-value enum for initialization progress: in progress, done or failed.
 */
package unnamed;

public enum InitState {
    Initializing,
    Initialized,
    Failed;
}
