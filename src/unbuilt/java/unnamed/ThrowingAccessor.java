/*
 * Singleton ObjectEncoder whose encode always throws the error built by Errors.unsupported for the
 * value.
 */
package unnamed;

public final class ThrowingAccessor implements ObjectEncoder {
   public static final ThrowingAccessor INSTANCE = new ThrowingAccessor();

   static {
      // Runs once at class load. It builds five nested FieldOption entries, the innermost on
      // ArgumentFactory(1) and each wrapper indexed 2 to 5, then registers the outermost.
      ClassRegistry.register(HashUtils.entry(FieldOption.class, ClassRegistry.withIndex(HashUtils.entry(FieldOption.class, ClassRegistry.withIndex(HashUtils.entry(FieldOption.class, ClassRegistry.withIndex(HashUtils.entry(FieldOption.class, ClassRegistry.withIndex(HashUtils.entry(FieldOption.class, new ArgumentFactory(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupported(value);
   }
}
