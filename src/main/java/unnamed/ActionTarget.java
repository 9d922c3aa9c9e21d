/*
 * Declares a one-method callback whose trigger takes and returns nothing.
 */
package unnamed;

public interface ActionTarget {
    void trigger();
}
