/*
 * Three possible results of a delivery attempt: delivered, rejected or retry.
 */
package unnamed;

public enum DeliveryOutcome {
    Delivered,
    Rejected,
    Retry
}
