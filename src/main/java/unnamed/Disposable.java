/*
 * Declares a single-method contract for releasing what an implementer holds.
 */
package unnamed;

public interface Disposable {
    public void dispose();
}
