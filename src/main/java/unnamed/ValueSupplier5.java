/*
 * Declares one method that takes no arguments and returns an Object.
 */
package unnamed;

public interface ValueSupplier5 {
    Object get();
}
