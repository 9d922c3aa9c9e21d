/*
 * Extends Sizeable with an int size() accessor.
 */
package unnamed;

public interface Sized extends Sizeable {
    int size();
}
