/*
 * Enumerates two member sources, DECLARED and INHERITED, carrying no extra state.
 */
package unnamed;

public enum MemberSource {
    DECLARED,
    INHERITED;

    MemberSource() {
    }
}
