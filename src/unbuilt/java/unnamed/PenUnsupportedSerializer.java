/*
 * Registers a description built from TypedRecord at class load and rejects every property write.
 * In the static block, Util.describeClass and Util.namedIdentifiers are nested five levels deep,
 * numbered 1 to 5 from the innermost builder outward. set always throws the exception that
 * Failures.unsupported builds from the value.
 */
package unnamed;

public final class PenUnsupportedSerializer implements PropertySetter {

   public static final PenUnsupportedSerializer INSTANCE = new PenUnsupportedSerializer();


   static {
      Class<TypedRecord> first = TypedRecord.class;
      Class<TypedRecord> second = TypedRecord.class;
      Class<TypedRecord> third = TypedRecord.class;
      Class<TypedRecord> fourth = TypedRecord.class;
      // Evaluation runs from the innermost call: IntSequenceBuilder(1) is described first, then
      // wrapped with 2, 3, 4 and finally 5 before register receives the result.
      Registrations.register(Util.describeClass(TypedRecord.class,
            Util.namedIdentifiers(Util.describeClass(fourth, Util.namedIdentifiers(Util.describeClass(third, Util.namedIdentifiers(Util.describeClass(second, Util.namedIdentifiers(Util.describeClass(first, new IntSequenceBuilder(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public void set(Object value, Object context) {
      throw Failures.unsupported(value);
   }
}
