/*
 * Subclass of oxl that forwards both strings to its superclass constructor.
 */
package unnamed;

public final class CodedException3 extends oxl {
    public CodedException3(String str, String str2) {
        super(str, str2);
    }
}
