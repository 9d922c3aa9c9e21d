/*
 * Enumerates four kinds of value: raw, date-time, token and amount.
 */
package unnamed;

public enum ValueKind {
    Raw,
    DateTime,
    Token,
    Amount
}
