package unnamed;

/**
 * NotInitialized keeps an unset value separate from an explicit No.
 */
public enum TriState {
    Yes,
    No,
    NotInitialized
}
