/*
 * Reads and writes a response holding a single list element, notifications, through
 * kotlinx.serialization composite encoding. The list's serializer is not built here: every use
 * takes it from the Lazy childSerializers array on GetNotifications200Response, so it is created
 * on first access and then reused.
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

public final class GetNotifications200ResponseSerializer implements GeneratedSerializer {
   public static final GetNotifications200ResponseSerializer INSTANCE = new GetNotifications200ResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // One element, marked not optional by the false flag.
      PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.GetNotifications200Response", INSTANCE, 1);
      descriptorImpl.addElement("notifications", false);
      descriptor = descriptorImpl;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Exposes the same lazily held list serializer that deserialize and serialize use.
      return new KSerializer[]{(KSerializer)GetNotifications200Response.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GetNotifications200ResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = GetNotifications200Response.childSerializers;
      boolean reading = true;
      List notifications = null;
      int seen = 0;

      while(reading) {
         // Loops until decodeElementIndex returns -1; index 0 is the only valid element.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               notifications = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), notifications);
               // Bit 0 of seen records that notifications was present. When it is absent, seen
               // stays 0 and the list stays null, and both go to the constructor.
               seen |= 1;
            } else {
               // An index the descriptor does not have throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      return new GetNotifications200Response(seen, notifications);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetNotifications200Response response = (GetNotifications200Response)value;
      SerialDescriptor descriptor = GetNotifications200ResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The element is written every time, with no shouldEncodeElementDefault check.
      output.encodeSerializableElement(descriptor, 0, (KSerializer)GetNotifications200Response.childSerializers[0].getValue(), response.notifications);
      output.endStructure(descriptor);
   }
}
