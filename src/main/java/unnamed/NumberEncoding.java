/*
 * Three constants choosing a number encoding: DEFAULT, SIGNED or FIXED.
 */
package unnamed;

public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    private NumberEncoding() {
    }
}
