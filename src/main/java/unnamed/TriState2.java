/*
 * Three-valued flag with a separate constant for not yet set.
 */
package unnamed;

public enum TriState2 {
    Yes,
    No,
    NotInitialized
}
