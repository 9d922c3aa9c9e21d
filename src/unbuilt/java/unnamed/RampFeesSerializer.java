/*
 * kotlinx.serialization serializer for RampFees, a structure of three string elements: total, and
 * provider and network, which may be null. deserialize reads elements in any order until the
 * decoder reports the end. It notes each element seen in a bit mask, which it hands to the
 * RampFees constructor with the values. serialize always writes total, and writes the other two
 * only when non-null or when the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RampFeesSerializer implements GeneratedSerializer {
   public static final RampFeesSerializer INSTANCE = new RampFeesSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // total is added with false and the other two with true, matching serialize, which may leave
      // those two out.
      GeneratedTypeDescriptor typeDescriptor = new GeneratedTypeDescriptor("io.exchangeapi.models.RampFees", INSTANCE, 3);
      typeDescriptor.addElement("total", false);
      typeDescriptor.addElement("provider", true);
      typeDescriptor.addElement("network", true);
      descriptor = typeDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order matches element indexes 0, 1 and 2.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder structure = decoder.beginStructure(desc);
      boolean running = true;
      // Bits 1, 2 and 4 mark total, provider and network as seen; input with only total and
      // network gives 5.
      int mask = 0;
      String total = null;
      String provider = null;
      String network = null;

      while (running) {
         int index = structure.decodeElementIndex(desc);
         // -1 is the decoder's signal that no elements remain.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // A repeated element overwrites the earlier value; the current value is passed
                  // in as the previous value.
                  network = (String)structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, network);
                  mask |= 4;
               } else {
                  provider = (String)structure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, provider);
                  mask |= 2;
               }
            } else {
               total = structure.decodeStringElement(desc, 0);
               mask |= 1;
            }
         } else {
            running = false;
         }
      }

      structure.endStructure(desc);
      return new RampFees(total, mask, provider, network);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RampFees fees = (RampFees)value;
      // These calls fail with NullPointerException on a null encoder or value.
      encoder.getClass();
      fees.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      String total = fees.total;
      String network = fees.network;
      String provider = fees.provider;
      structure.encodeStringElement(desc, 0, total);
      // A null provider is written only when the encoder asks for defaults.
      if (structure.shouldEncodeElementDefault(desc, 1) || provider != null) {
         structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, provider);
      }

      if (structure.shouldEncodeElementDefault(desc, 2) || network != null) {
         structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, network);
      }

      structure.endStructure(desc);
   }
}
