/*
 * One-method contract turning a RequestScope into an arbitrary object.
 */
package unnamed;

public interface ValueProvider3 {
    Object provide(RequestScope stepContext);
}
