/*
 * Reads and writes an object with one required list element, chains, using kotlinx.serialization's
 * composite encoder and decoder. The list serializer comes from the Lazy childSerializers array on
 * OnrampChains, which childSerializers, deserialize and serialize all read, so one instance is
 * built on first access and shared.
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

public final class OnrampChainsSerializer implements GeneratedSerializer {
   public static final OnrampChainsSerializer INSTANCE = new OnrampChainsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OnrampChains", INSTANCE, 1);
      // Not optional, since false is passed as the optional flag.
      descriptorImpl.addElement("chains", false);
      descriptor = descriptorImpl;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)OnrampChains.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OnrampChainsSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = OnrampChains.childSerializers;
      boolean reading = true;
      List chains = null;
      int seen = 0;

      while(reading) {
         // Index -1 ends the loop.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               chains = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), chains);
               // Bit 0 of seen shows chains was read. If chains never arrives, seen stays 0 and
               // chains stays null when the constructor is called.
               seen |= 1;
            } else {
               // An index the descriptor does not have throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }
         } else {
            reading = false;
         }
      }

      // endStructure follows the loop, closing the structure after its last element.
      input.endStructure(descriptor);
      return new OnrampChains(seen, chains);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OnrampChains onrampChains = (OnrampChains)value;
      SerialDescriptor descriptor = OnrampChainsSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // chains is written every time, with no default check.
      output.encodeSerializableElement(descriptor, 0, (KSerializer)OnrampChains.childSerializers[0].getValue(), onrampChains.chains);
      output.endStructure(descriptor);
   }
}
