package unnamed;
import kotlin.Lazy;

import java.util.List;

/**
 * Serializer for OnrampChains with a single required element, chains.
 */
public final class OnrampChainsSerializer implements GeneratedSerializer {
   public static final OnrampChainsSerializer INSTANCE = new OnrampChainsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      SerialDescriptorImpl descriptorImpl = new SerialDescriptorImpl("io.exchangeapi.models.OnrampChains", INSTANCE, 1);
      descriptorImpl.addElement("chains", false);
      descriptor = descriptorImpl;
   }

   @Override
   public final Serializer[] childSerializers() {
      // The list serializer is taken from the model's lazy childSerializers, the same one used
      // when decoding.
      return new Serializer[]{(Serializer)OnrampChains.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OnrampChainsSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = OnrampChains.childSerializers;
      boolean reading = true;
      List chains = null;
      // Bit 0 of seen records that chains was read. The mask and a possibly null list both go to
      // the constructor.
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               chains = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), chains);
               seen |= 1;
            } else {
               // Only index 0 exists. Any other index is reported as unknown.
               SerializationErrors.throwUnknownIndex(index);
               return null;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      return new OnrampChains(seen, chains);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder2 encoder, Object value) {
      OnrampChains onrampChains = (OnrampChains)value;
      SerialDescriptor descriptor = OnrampChainsSerializer.descriptor;
      ElementEncoder output = encoder.beginStructure(descriptor);
      // Always written, since chains is not optional.
      output.encodeSerializableElement(descriptor, 0, (Serializer)OnrampChains.childSerializers[0].getValue(), onrampChains.chains);
      output.endStructure(descriptor);
   }
}
