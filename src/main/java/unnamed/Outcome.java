/*
 * Three results: success, failure, and a state not known.
 */
package unnamed;

public enum Outcome {
    Ok,
    Failed,
    Unknown;
}
