/*
 * Encoder singleton whose static initializer registers a binding for FieldOption; encode writes
 * nothing and always throws the error built from the given instance.
 */
package unnamed;

public final class ThrowingConsumer3 implements ObjectEncoder {
  public static final ThrowingConsumer3 instance = new ThrowingConsumer3();

  static {
    // The binding is wrapped with 2 and bound again before it is registered.
    final var bound = HashUtils.bind(FieldOption.class, new ArgumentFactory(1));
    final var wrapped = ClassRegistry.wrap(bound, 2);
    final var rebound = HashUtils.bind(FieldOption.class, wrapped);
    ClassRegistry.register(rebound);
  }

  @Override
  public final void encode(Object instance, Object properties) {
    final var error = Errors.unexpected(instance);
    throw error;
  }
}
