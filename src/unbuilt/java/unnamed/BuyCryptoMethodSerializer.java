/*
 * Kotlinx serialization serializer for BuyCryptoMethod, a structure with a single required string
 * element, "buy", at index 0. Decoding reads elements until the decoder signals the end, then
 * builds the object from the value and a bitmask of the elements it saw. Encoding writes the one
 * string field inside a structure.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BuyCryptoMethodSerializer implements GeneratedSerializer {
   public static final BuyCryptoMethodSerializer INSTANCE = new BuyCryptoMethodSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.DepositMulticoinRoutes.BuyCryptoMethod", INSTANCE, 1);
      // false marks buy as not optional.
      pluginDescriptor.addElement("buy", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BuyCryptoMethodSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // The loop runs until decodeElementIndex returns -1, the end-of-structure marker.
      int reading = 1;
      int seen = 0;
      String buy = null;
      while (reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               buy = composite.decodeStringElement(descriptor, 0);
               // Bit 0 records that element 0 arrived. If the input lacks "buy", seen stays 0 and
               // buy stays null when both reach the constructor.
               seen = 1;
               continue;
            }
            // Any index other than 0 is reported, and decoding returns null without calling
            // endStructure.
            ErrorReporter.unknownField(index);
            return null;
         }
         reading = 0;
      }
      composite.endStructure(descriptor);
      return new BuyCryptoMethod(seen, buy);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BuyCryptoMethod method = (BuyCryptoMethod) value;
      encoder.getClass();
      method.getClass();
      SerialDescriptor descriptor = BuyCryptoMethodSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, method.buy);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One child serializer, matching the string type of element 0.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }
}
