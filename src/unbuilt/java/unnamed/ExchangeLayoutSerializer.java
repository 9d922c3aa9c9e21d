/*
 * kotlinx.serialization serializer for ExchangeLayout, a structure with a single element, items,
 * whose element serializer is taken lazily from ExchangeLayout.childSerializers. Deserialize reads
 * elements by index until the decoder signals the end, then passes a seen-mask and the value to
 * ExchangeLayout's constructor; serialize always writes items as element 0.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class ExchangeLayoutSerializer implements GeneratedSerializer {
   public static final ExchangeLayoutSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)ExchangeLayout.childSerializers[0].getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ExchangeLayoutSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = ExchangeLayout.childSerializers;
      boolean reading = true;
      // Bit 0 records that items was read; if the input lacks it the mask stays 0 and items stays
      // null, and ExchangeLayout's constructor receives both as they are.
      int seenMask = 0;
      List items = null;

      while(reading) {
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 is
         // rejected below.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               // The current items is passed as the previous value, which the format may use when
               // the element appears more than once.
               items = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), items);
               seenMask = 1;
               continue;
            }
            throw new UnknownFieldException(index);
         }
         reading = false;
      }

      composite.endStructure(descriptor);
      return new ExchangeLayout(seenMask, items);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ExchangeLayout layout = (ExchangeLayout)value;
      SerialDescriptor descriptor = ExchangeLayoutSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeSerializableElement(descriptor, 0, (KSerializer)ExchangeLayout.childSerializers[0].getValue(), layout.items);
      composite.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ExchangeLayoutSerializer instance = new ExchangeLayoutSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeLayout", instance, 1);
      // Marking items as not optional means a format treats it as required rather than defaulted.
      builder.addElement("items", false);
      descriptor = builder;
   }
}
