/*
 * A singleton jgc whose a method always throws Errors.unsupported for the value it is given. When
 * the class loads, it registers a nested FieldOption chain.
 */
package unnamed;

public final class ThrowingSink implements jgc {
   public static final ThrowingSink INSTANCE = new ThrowingSink();

   static {
      // The chain is built from the inside out: ArgumentFactory(1) is annotated with FieldOption
      // and tagged 2, and the same wrap repeats for tags 3, 4 and 5. The last annotated result is
      // registered.
      ClassRegistry.register(HashUtils.annotate(FieldOption.class,
            ClassRegistry.withTag(HashUtils.annotate(FieldOption.class,
                  ClassRegistry.withTag(HashUtils.annotate(FieldOption.class,
                        ClassRegistry.withTag(HashUtils.annotate(FieldOption.class,
                              ClassRegistry.withTag(HashUtils.annotate(FieldOption.class, new ArgumentFactory(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void a(Object value, Object context) {
      throw Errors.unsupported(value);
   }
}
