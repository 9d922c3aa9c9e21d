/*
 * Serializes a date period as a single string primitive. Encoding writes the value's toString
 * text, and decoding is handed to the shared DatePeriodCodec instance.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DatePeriodSerializer implements KSerializer {
   public static final DatePeriodSerializer INSTANCE = new DatePeriodSerializer();
   /**
    * Declaring the kind as STRING makes formats treat the value as one plain string rather than as
    * a structure.
    */
   public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.DatePeriod", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return DatePeriodCodec.INSTANCE.deserialize(decoder);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PeriodValue period = (DatePeriodValue)value;
      DatePeriodCodec codec = DatePeriodCodec.INSTANCE;
      encoder.encodeString(period.toString());
   }
}
