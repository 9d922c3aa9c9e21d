/*
 * Abstract base for adapters that read JSON parser input into objects within a conversion context.
 * Subclasses supply the four read methods, bindTo and getType. The static readPrimitive helper
 * lets callers take a scalar token straight from the parser when the target class accepts its
 * boxed Java type.
 */
package unnamed;

public abstract class JsonTypeAdapter {
   public JsonTypeAdapter() {
   }

   public abstract Object readNext(JsonParser parser, ConversionContext context);

   // Reads the current scalar token directly when the target class accepts its natural Java type.
   public static Object readPrimitive(JsonParser parser, JsonFormatType type) {
      Class rawClass = type.rawClass;
      JsonToken token = parser.f0();
      if (token != null) {
         // Ordinal 7 gives the parser's string, 8 an Integer, 9 a Double, 10 true and 11 false,
         // each only when rawClass is assignable from that boxed type.
         switch (token.ordinal()) {
            case 7:
               // The test runs toward the target, so a rawClass of Object accepts every case,
               // while a rawClass of Long with ordinal 8 returns null because Long is not
               // assignable from Integer.
               if (rawClass.isAssignableFrom(String.class)) {
                  return parser.V0();
               }
               break;
            case 8:
               if (rawClass.isAssignableFrom(Integer.class)) {
                  return parser.z0();
               }
               break;
            case 9:
               if (rawClass.isAssignableFrom(Double.class)) {
                  return parser.r0();
               }
               break;
            case 10:
               if (rawClass.isAssignableFrom(Boolean.class)) {
                  return true;
               }
               break;
            case 11:
               if (rawClass.isAssignableFrom(Boolean.class)) {
                  return false;
               }
               break;
            default:
               break;
         }
      }

      // Also returned when there is no current token; a null from here cannot be told apart from a
      // token the target rejected.
      return null;
   }

   public abstract Object readBody(JsonParser parser, ConversionContext context);

   public abstract Object readField(JsonParser parser, ConversionContext context);

   public abstract Object readElement(JsonParser parser, ConversionContext context);

   public abstract JsonTypeAdapter bindTo(TypeDescriptorProvider2 provider);

   public abstract TypeInclusion getType();

   /**
    * The int argument is ignored; this builds the same state as the no-argument constructor.
    */
   public JsonTypeAdapter(int unused) {
   }
}
