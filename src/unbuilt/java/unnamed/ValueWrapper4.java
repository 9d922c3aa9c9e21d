/*
 * Argument value with no behavior of its own; it passes a WrappedValue or any object to the base.
 */
package unnamed;

public final class ValueWrapper4 extends ArgumentValue {
  public ValueWrapper4(WrappedValue value) {
    super(value);
  }

  public ValueWrapper4(Object value) {
    super(value);
  }
}
