/*
 * Declares a single no-argument method that returns an Object result.
 */
package unnamed;

public interface Producer {
   Object produce();
}
