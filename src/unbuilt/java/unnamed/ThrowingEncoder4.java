/*
 * A single shared encoder whose encode always throws the error that Errors.unsupported builds for
 * the given object, whatever the second argument is. Loading the class first registers one field
 * descriptor made by nesting four tagged property maps, tags 1 to 4.
 */
package unnamed;

public final class ThrowingEncoder4 implements ObjectEncoder {
   public static final ThrowingEncoder4 INSTANCE = new ThrowingEncoder4();

   static {
      FieldDescriptors.register(PropertyMaps.with(ProtoField.class, FieldDescriptors.tagged(
         PropertyMaps.with(ProtoField.class, FieldDescriptors.tagged(
            PropertyMaps.with(ProtoField.class, FieldDescriptors.tagged(
               PropertyMaps.with(ProtoField.class, new FieldTag(1)),
               2)),
            3)),
         4)));
   }

   @Override
   public final void encode(Object obj, Object obj2) {
      throw Errors.unsupported(obj);
   }
}
