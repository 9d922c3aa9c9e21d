/*
 * Two-valued mode separating read-only access from mutable access.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
