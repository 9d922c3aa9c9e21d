/*
 * Serializer for boxed numbers whose byte kind picks the Java type: 0 for Double, 1 for Integer
 * and any other value for Long. The kind also chooses the number kind and schema type handed to
 * the base class, and the token that is written.
 */
package unnamed;

public final class NumberSerializer2 extends NumberSerializerBase {
   public final byte kind;

   public NumberSerializer2(Class type, byte kind) {
      NumberKind numberType;
      // Kind 1 maps to INT and kind 2 to LONG; every other value, including 0, maps to DOUBLE.
      if(kind == 1) {
         numberType = NumberKind.INT;
      } else if(kind == 2) {
         numberType = NumberKind.LONG;
      } else {
         numberType = NumberKind.DOUBLE;
      }

      boolean isInteger;
      if(kind == 1) {
         isInteger = true;
      } else {
         isInteger = false;
      }

      String schemaType;
      // Only kind 1 is described as "integer"; every other kind, kind 2 included, is described as
      // "number".
      if(isInteger) {
         schemaType = "integer";
      } else {
         schemaType = "number";
      }

      super(type, numberType, schemaType);
      this.kind = kind;
   }

   @Override
   public final void serialize(Object value, Generator generator, Provider provider) {
      byte kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            Long longValue = (Long)value;
            // Unboxing here makes a null value throw NullPointerException before anything is
            // appended.
            longValue.longValue();
            ((BufferedGenerator)generator).appendValue(JsonToken.VALUE_NUMBER_INT, longValue);
         } else {
            Integer intValue = (Integer)value;
            intValue.intValue();
            ((BufferedGenerator)generator).appendValue(JsonToken.VALUE_NUMBER_INT, intValue);
         }
      } else {
         Double doubleValue = (Double)value;
         doubleValue.doubleValue();
         ((BufferedGenerator)generator).appendValue(JsonToken.VALUE_NUMBER_FLOAT, doubleValue);
      }
   }

   @Override
   public void serializeWithType(Object value, Generator generator, Provider provider, TypeSerializer typeSerializer) {
      // Kinds 0 and 1 write the bare value with no type information; every other kind defers to
      // the base class's typed handling.
      switch(this.kind) {
      case 0:
         this.serialize(value, generator, provider);
         break;
      case 1:
         this.serialize(value, generator, provider);
         break;
      default:
         super.serializeWithType(value, generator, provider, typeSerializer);
      }

   }
}
