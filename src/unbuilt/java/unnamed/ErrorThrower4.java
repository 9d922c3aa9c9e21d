/*
 * Encoder that rejects every value: encode always throws the error built by
 * EncoderErrors.unsupported, and INSTANCE is its shared instance.
 */
package unnamed;

public final class ErrorThrower4 implements ObjectEncoder {
   public static final ErrorThrower4 INSTANCE = new ErrorThrower4();

   static {
      // Runs once at class load, nesting three PenMessage property layers around a PenValueFactory
      // of 1, with tag 2 applied after the first layer and tag 3 after the second.
      DescriptorSupport.build(DescriptorBuilders.withProperty(PenMessage.class, DescriptorBuilders.withTag(DescriptorBuilders.withProperty(PenMessage.class, DescriptorBuilders.withTag(DescriptorBuilders.withProperty(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderErrors.unsupported(value);
   }
}
