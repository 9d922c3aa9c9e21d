/*
 * Three fixed product states: coming soon, cancelled and failed.
 */
package unnamed;

public enum ProductStatus {
    COMING_SOON,
    CANCELLED,
    FAILED;
}
