/*
 * Encoder singleton that rejects every value by throwing the error built by Errors.invalidValue.
 * Its static initializer registers a nested FieldOption schema with ClassRegistry when the class
 * is loaded.
 */
package unnamed;

public final class ThrowingSerializerRegistry implements ObjectEncoder {
   public static final ThrowingSerializerRegistry INSTANCE = new ThrowingSerializerRegistry();

   @Override
   public final void encode(Object obj, Object handler) {
      throw Errors.invalidValue(obj);
   }

   static {
      Class cls = FieldOption.class;
      Class cls1 = FieldOption.class;
      // Built from the inside out: schemaOf with ArgumentFactory(1), passed through withField with
      // 2, wrapped by schemaOf again, passed through withField with 3, wrapped once more, then
      // registered.
      ClassRegistry.register(HashUtils.schemaOf(FieldOption.class, ClassRegistry.withField(HashUtils.schemaOf(cls1, ClassRegistry.withField(HashUtils.schemaOf(cls, new ArgumentFactory(1)), 2)), 3)));
   }
}
