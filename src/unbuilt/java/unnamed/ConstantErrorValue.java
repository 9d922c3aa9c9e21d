/*
 * Argument value for a constant in error; its base holds Unit. Evaluating it yields an error type
 * built from the message, getValue always throws, and toString returns the message.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantErrorValue extends ArgumentValue {

  public final String message;

  public ConstantErrorValue(String message) {
    super(Unit.INSTANCE);
    this.message = message;
  }

  @Override
  public final AbstractKotlinType evaluate(ItemSource4 source) {
    return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.message);
  }

  @Override
  public final Object getValue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    return this.message;
  }
}
