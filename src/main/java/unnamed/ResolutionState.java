/*
 * Three states, KNOWN, FAILED and UNKNOWN, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum ResolutionState {
        KNOWN,
        FAILED,
        UNKNOWN;

        private ResolutionState() {
        }
}
