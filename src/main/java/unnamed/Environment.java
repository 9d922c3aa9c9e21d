/*
 * Two deployment environments, production and test, as plain enum constants.
 */
package unnamed;

public enum Environment {
    Prod,
    Test,
    ;

    Environment() {
    }
}
