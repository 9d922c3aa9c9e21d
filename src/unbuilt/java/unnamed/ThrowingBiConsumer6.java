/*
 * A singleton encoder whose class initializer registers with ClassRegistry a hash built from
 * PenMessage, a PenValueFactory and the mix value 2.
 */
package unnamed;

public final class ThrowingBiConsumer6 implements ObjectEncoder {
  public static final ThrowingBiConsumer6 INSTANCE = new ThrowingBiConsumer6();

  static{
    var t =  PenMessage.class;
    ClassRegistry.register(HashUtils.hash(PenMessage.class, HashUtils.mix(HashUtils.hash(t, new PenValueFactory(1)), 2)));
  }

  // Encoding always fails for any value.
  @Override
  public void encode(Object pen, Object ctx) {
    throw Errors.unexpected(pen);

  }
}
