/*
 * Three outcomes: a default state, an error and a success.
 */
package unnamed;

public enum OutcomeType {
    DEFAULT,
    ERROR,
    SUCCESS
}
