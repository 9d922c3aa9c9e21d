/*
 * Turns the current token into a BigInteger, choosing by token id: 3 goes through the base array
 * path, 6 is parsed from text, 7 is read by number type, and 8 is truncated from a decimal.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerDeserializer extends ArrayDeserializerBase2 {
   public static final BigIntegerDeserializer INSTANCE = new BigIntegerDeserializer(BigInteger.class);

   public BigIntegerDeserializer(Class valueClass) {
      super(valueClass);
   }

   @Override
   public final Object deserialize(JsonParser parser, DeserializationContext context) {
      int tokenId = parser.i0();
      if (tokenId != 3) {
         if (tokenId != 6) {
            if (tokenId != 7) {
               if (tokenId == 8) {
                  if (!context.isEnabled(DeserializationFeature.ACCEPT_FLOAT_AS_INT)) {
                     this._failDoubleToIntCoercion(parser, context, "java.math.BigInteger");
                  }

                  // toBigInteger drops the fraction, so 3.9 gives 3 and -3.9 gives -3; without
                  // ACCEPT_FLOAT_AS_INT the coercion failure call runs first.
                  return parser.getDecimalValue().toBigInteger();
               }
            } else {
               int ordinal = parser.getNumberType().ordinal();
               // Only number-type ordinals 0 to 2 are read directly; any other type falls through
               // to the context call below.
               if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                  return parser.getBigIntegerValue();
               }
            }

            context.A(this._valueClass, parser);
            throw null;
         } else {
            String text = parser.V0().trim();
            // Text that trims to nothing, such as "  ", yields null instead of an error.
            if (text.length() == 0) {
               return null;
            } else {
               try {
                  BigInteger value = new BigInteger(text);
                  return value;
               } catch (IllegalArgumentException e) {
                  // Text that BigInteger rejects, such as "12a", goes to the context with this
                  // message.
                  context.D(this._valueClass, text, "not a valid representation");
                  throw null;
               }
            }
         }
      } else {
         return (BigInteger)this._deserializeFromArray(parser, context);
      }
   }
}
