/*
 * Lists the five possible outcomes a delivery can end in.
 */
package unnamed;

public enum DeliveryStatus {
    FAILED,
    REJECTED,
    DELIVERED,
    SILENT,
    RELOGIN
}
