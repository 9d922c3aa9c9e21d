/*
 * Converts SourceTicker to and from kotlinx.serialization formats. The structure has a required
 * string ticker at index 0 and an optional, nullable string rate at index 1. One shared INSTANCE
 * uses a descriptor built once when the class loads. deserialize records the received elements in
 * a bit mask and passes it to the SourceTicker constructor. serialize leaves out rate when it is
 * null and defaults are not encoded.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SourceTickerSerializer implements GeneratedSerializer {
   public static final SourceTickerSerializer INSTANCE = new SourceTickerSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Index 1 wraps the string serializer as nullable, so rate can carry null.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String ticker = null;
      String rate = null;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder $this$decodeStructure = decoder.beginStructure(descriptor);
      boolean decodeElementIndex = true;
      // Bit 1 marks ticker and bit 2 marks rate: input with only ticker gives 1, and input with
      // both gives 3.
      int seen1 = 0;

      while (decodeElementIndex) {
         int index = $this$decodeStructure.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decodeElementIndex = false;
               break;
            case 0:
               ticker = $this$decodeStructure.decodeStringElement(descriptor, 0);
               seen1 |= 1;
               break;
            case 1:
               // The current rate is passed as the previous value; on the first read it is still
               // null.
               rate = (String)$this$decodeStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rate);
               seen1 |= 2;
               break;
            default:
               // Any index past the descriptor's two elements throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      $this$decodeStructure.endStructure(descriptor);
      return new SourceTicker(seen1, ticker, rate);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SourceTicker source = (SourceTicker) value;
      // getClass acts as a null check on both arguments before anything is written.
      encoder.getClass();
      source.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder $this$encodeStructure = encoder.beginStructure(descriptor);
      String ticker = source.ticker;
      String rate = source.rate;
      // ticker is always written because it is required.
      $this$encodeStructure.encodeStringElement(descriptor, 0, ticker);
      // The optional rate is written only when set or when defaults are encoded.
      if ($this$encodeStructure.shouldEncodeDefaults(descriptor) || rate != null) {
         $this$encodeStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, rate);
      }
      $this$encodeStructure.endStructure(descriptor);
   }

   static {
      // Registers two elements; the order of the addElement calls fixes their indexes.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.kandelabrapi.models.SourceTicker", INSTANCE, 2);
      builder.addElement("ticker", false);
      // true marks rate as optional in the descriptor, which matches the conditional write in
      // serialize.
      builder.addElement("rate", true);
      descriptor = builder;
   }
}
