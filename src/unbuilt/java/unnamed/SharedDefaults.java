/*
 * Holds one shared IdCounter that boxes 0, created once when the class initializes.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final IdCounter emptyDefault = CryptoComposeUtils.boxInt(0);
}
