/*
 * Encoder singleton whose encode always ends in the throwable from Errors.unsupportedValue;
 * loading the class also registers FieldOption with an ArgumentFactory in ClassRegistry.
 */
package unnamed;

public final class ThrowingHandler4 implements ObjectEncoder {

  public static final ThrowingHandler4 INSTANCE;

  static {
    ThrowingHandler4 handler = new ThrowingHandler4();
    INSTANCE = handler;
    Class target = FieldOption.class;
    ClassRegistry.register(HashUtils.pairOf(target, new ArgumentFactory(1)));
  }

  @Override
  public final void encode(Object object, Object context) {
    throw Errors.unsupportedValue(object);
  }
}
