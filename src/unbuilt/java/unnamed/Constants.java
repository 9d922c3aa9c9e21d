/*
 * Holds one shared Password instance, created once when the interface is initialized.
 */
package unnamed;

public interface Constants {
    public static final Password DEFAULT_PW = new Password((byte) 23);
}
