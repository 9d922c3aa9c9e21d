/*
 * Encoder whose encode throws on every call; loading the class registers a wrapped PenMessage
 * entry with ClassRegistry as a side effect.
 */
package unnamed;

public final class ThrowingConsumer9 implements ObjectEncoder {
   public static final ThrowingConsumer9 INSTANCE = new ThrowingConsumer9();

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupported(value);
   }

   static {
      Class<PenMessage> type = PenMessage.class;
      ClassRegistry.register(HashUtils.wrap(PenMessage.class, HashUtils.withTag(HashUtils.wrap(type, new PenValueFactory(1)), 2)));
   }
}
