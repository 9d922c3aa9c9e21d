/*
 * ObjectEncoder that accepts nothing: encode always throws, and loading the class registers a
 * PenMessage descriptor with ClassRegistry.
 */
package unnamed;

public final class RejectingHandler implements ObjectEncoder {
  public static final RejectingHandler instance = new RejectingHandler();

  static {
    // The descriptor nests outward from PenValueFactory(1), alternating withType(PenMessage.class)
    // with withIndex layers numbered 2 through 8.
    ClassRegistry.register(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class,
        HashUtils.withIndex(HashUtils.withType(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
  }

  @Override
  public void encode(Object value, Object context) {
    // The thrown error is built from the rejected value.
    throw Errors.unexpected(value);
  }
}
