/*
 * Encoder that rejects every value: encode always throws the error built by
 * EncoderErrors.unsupported, and INSTANCE is its shared instance.
 */
package unnamed;

public final class ResultThrower implements ObjectEncoder {
   public static final ResultThrower INSTANCE = new ResultThrower();

   static {
      // Runs once at class load, nesting three FieldOption annotation layers around an
      // ArgumentFactory of 1, with index 2 applied after the first layer and index 3 after the
      // second.
      DescriptorSupport.build(DescriptorBuilders.withAnnotation(FieldOption.class, DescriptorSupport.withIndex(DescriptorBuilders.withAnnotation(FieldOption.class, DescriptorSupport.withIndex(DescriptorBuilders.withAnnotation(FieldOption.class, new ArgumentFactory(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderErrors.unsupported(value);
   }
}
