/*
 * Consumer2 singleton whose class initialisation registers a schema for TypedRecord, built by
 * nesting annotate and numbered around a FieldCounter starting at 1. encode never returns
 * normally: it throws the Throwable that ListHashing.toThrowable makes from its first argument.
 */
package unnamed;

public final class PenSerializerHolder2 implements Consumer2 {
   public static final PenSerializerHolder2 INSTANCE = new PenSerializerHolder2();

   static {
      Class<TypedRecord> first = TypedRecord.class;
      Class<TypedRecord> second = TypedRecord.class;
      Class<TypedRecord> third = TypedRecord.class;
      Class<TypedRecord> fourth = TypedRecord.class;
      // Innermost first: FieldCounter(1) is annotated, then each numbered call wraps the result
      // with 2, 3, 4 and 5, and the outermost annotate on TypedRecord is handed to
      // SchemaRegistry.register.
      SchemaRegistry.register(AddressUtil.annotate(TypedRecord.class, AddressUtil.numbered(AddressUtil.annotate(fourth, AddressUtil.numbered(AddressUtil.annotate(third, AddressUtil.numbered(AddressUtil.annotate(second, AddressUtil.numbered(AddressUtil.annotate(first, new FieldCounter(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void encode(Object first, Object second) {
      throw ListHashing.toThrowable(first);
   }
}
