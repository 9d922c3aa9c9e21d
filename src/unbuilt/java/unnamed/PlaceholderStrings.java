/*
 * Declares interface constants of type ObjectIdentifier. Some come from static helper methods that
 * construct several identifiers and return only the last one. Field initializers run in textual
 * order when the interface initializes, so initA runs before PLACEHOLDER_B is assigned, and
 * initialize runs last.
 */
package unnamed;

public interface PlaceholderStrings {

    ObjectIdentifier PLACEHOLDER_A = initA();

    /**
     * Builds seven identifiers and returns only the seventh; the first six are not stored.
     */
    static ObjectIdentifier initA() {
        new ObjectIdentifier("");
        new ObjectIdentifier("");
        new ObjectIdentifier("");
        new ObjectIdentifier("");
        new ObjectIdentifier("");
        new ObjectIdentifier("");
        return new ObjectIdentifier("");
    }

    ObjectIdentifier PLACEHOLDER_B = initB();

    /**
     * Builds two identifiers and returns the second.
     */
    static ObjectIdentifier initB() {
        new ObjectIdentifier("");
        return new ObjectIdentifier("");
    }

    ObjectIdentifier PLACEHOLDER_C = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_D = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_E = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_F = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_G = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_H = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_I = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_J = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_K = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_L = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_M = new ObjectIdentifier("");
    ObjectIdentifier PLACEHOLDER_N = new ObjectIdentifier("");

    /**
     * Holds true once interface initialization reaches this field, because initialize returns true
     * unconditionally.
     */
    boolean INITIALIZED = initialize();

    /**
     * Builds three identifiers and calls append("1") on the third; none of them is kept.
     */
    static boolean initialize() {
        new ObjectIdentifier("");
        new ObjectIdentifier("");
        new ObjectIdentifier("").append("1");
        return true;
    }
}
