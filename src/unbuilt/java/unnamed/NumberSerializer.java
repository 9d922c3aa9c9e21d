/*
 * Writes Number values, picking a token kind from each value's runtime class, and describes the
 * handled type to schema and format visitors. The BigInteger flag is fixed at construction and
 * selects integer or number output. Most branches of serialize cast the generator to TokenBuffer,
 * so they need a token buffer as the target. Long, Integer, Short and Byte go through writeNumber
 * instead.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumberSerializer extends StringSerializerBase {
   public static final NumberSerializer INSTANCE = new NumberSerializer(Number.class);
   public final boolean isBigInteger;

   public NumberSerializer(Class handledType) {
      super(handledType);
      // Only the exact BigInteger class sets the flag.
      this.isBigInteger = handledType == BigInteger.class;
   }

   @Override
   public final void acceptJsonFormatVisitor(JsonFormatVisitor visitor, JavaType typeHint) {
      if (this.isBigInteger) {
         this.visitIntFormat(visitor, typeHint, NumberType.BIG_INTEGER);
      } else if (this.handledType() == BigDecimal.class) {
         this.visitFloatFormat(visitor, typeHint, NumberType.BIG_DECIMAL);
      } else {
         // rejects a null visitor
         visitor.getClass();
      }

   }

   @Override
   public final JsonNode getSchema(SerializerProvider provider, Type typeHint) {
      // A BigInteger serializer reports integer, and every other handled type, BigDecimal
      // included, reports number.
      return this.createSchemaNode(this.isBigInteger ? "integer" : "number", true);
   }

   @Override
   public final void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
      Number number = (Number) value;
      // The checks look at the value's own class, not the handled type, so INSTANCE still writes a
      // BigDecimal as a float token.
      if (number instanceof BigDecimal) {
         BigDecimal decimal = (BigDecimal) number;
         TokenBuffer buffer = (TokenBuffer) generator;
         buffer._appendValue(JsonToken.VALUE_NUMBER_FLOAT, decimal);
      } else if (number instanceof BigInteger) {
         BigInteger integer = (BigInteger) number;
         TokenBuffer buffer = (TokenBuffer) generator;
         buffer._appendValue(JsonToken.VALUE_NUMBER_INT, integer);
      } else if (number instanceof Long) {
         generator.writeNumber(number.longValue());
      } else if (number instanceof Double) {
         double doubleValue = number.doubleValue();
         TokenBuffer buffer = (TokenBuffer) generator;
         buffer._appendValue(JsonToken.VALUE_NUMBER_FLOAT, doubleValue);
      } else if (number instanceof Float) {
         float floatValue = number.floatValue();
         TokenBuffer buffer = (TokenBuffer) generator;
         buffer._appendValue(JsonToken.VALUE_NUMBER_FLOAT, floatValue);
      } else if (!(number instanceof Integer) && !(number instanceof Byte) && !(number instanceof Short)) {
         String text = number.toString();
         TokenBuffer buffer = (TokenBuffer) generator;
         buffer._appendValue(JsonToken.VALUE_NUMBER_FLOAT, text);
      } else {
         // Integer, Short and Byte all widen to int, so a Short of -3 is written as the int -3.
         generator.writeNumber(number.intValue());
      }

   }
}
