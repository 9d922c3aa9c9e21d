/*
 * Writes a Short as a JSON integer token by appending it directly to a TokenBuffer, so the
 * generator passed in must be a TokenBuffer or the cast fails.
 */
package unnamed;

public final class ShortSerializer extends NumberSerializerBase {
   public static final ShortSerializer INSTANCE = new ShortSerializer(Short.class, NumberType.INT, "number");

   public ShortSerializer(Class handledType, NumberType numberType, String schemaType) {
      super(handledType, numberType, schemaType);
   }

   @Override
   public final void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
      Short number = (Short) value;
      number.shortValue();
      TokenBuffer buffer = (TokenBuffer) generator;
      buffer._appendValue(JsonToken.VALUE_NUMBER_INT, number);
   }
}
