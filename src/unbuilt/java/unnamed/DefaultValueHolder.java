/*
 * Keeps one shared default IdCounter, built once by boxing zero.
 */
package unnamed;

public abstract class DefaultValueHolder {
    public static final IdCounter defaultValue = CryptoComposeUtils.boxInt(0);
}
