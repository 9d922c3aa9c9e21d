/*
 * Single-method contract for objects that release what they hold through dispose().
 */
package unnamed;

public interface Disposable2 {
    void dispose();
}
