/*
 * Four outcomes of a check: valid, invalid, scam or unknown.
 */
package unnamed;

public enum Verdict {
    Valid,
    Invalid,
    Scam,
    Unknown;
}
