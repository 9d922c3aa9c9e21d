/*
 * Registers a description built from ImageInfo at class load and rejects every property write.
 * Util.describeType and Registrations.tagged are nested five levels deep, tagged 2 to 5 outward
 * from ValueBuilder(1). set always throws the exception that Failures.unsupported builds from the
 * value.
 */
package unnamed;

public final class SwnUnsupportedSerializer implements PropertySetter {

   public static final SwnUnsupportedSerializer INSTANCE = new SwnUnsupportedSerializer();


   static {
      Class<ImageInfo> first = ImageInfo.class;
      Class<ImageInfo> second = ImageInfo.class;
      Class<ImageInfo> third = ImageInfo.class;
      Class<ImageInfo> fourth = ImageInfo.class;
      // Evaluation starts at ValueBuilder(1) and wraps outward with tags 2, 3, 4 and then 5, the
      // last of which goes to register.
      Registrations.register(Util.describeType(ImageInfo.class,
            Registrations.tagged(Util.describeType(fourth, Registrations.tagged(Util.describeType(third, Registrations.tagged(Util.describeType(second, Registrations.tagged(Util.describeType(first, new ValueBuilder(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public void set(Object value, Object context) {
      // The context argument is ignored.
      throw Failures.unsupported(value);
   }
}
