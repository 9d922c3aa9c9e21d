/*
 * Enum with one constant, Multicoin, naming the multicoin type.
 */
package unnamed;

public enum MulticoinType {
    Multicoin;

    MulticoinType() {
    }
}
