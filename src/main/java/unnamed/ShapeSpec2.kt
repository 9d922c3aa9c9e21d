package unnamed

/**
 * What the buy screen's amount section shows as the rate (QuotedRoute).
 */
interface ShapeSpec2
