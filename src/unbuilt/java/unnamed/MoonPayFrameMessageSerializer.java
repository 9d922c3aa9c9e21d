/*
 * Serializer for a four-field frame message whose descriptor indices 0 to 3 are version (int),
 * meta, kind (string) and a nullable JSON payload. deserialize reads elements in any order until
 * the decoder signals the end, records each field it saw in a bit mask, and passes the mask with
 * the values to the message constructor. serialize always writes meta and kind, and leaves out
 * version and payload when they hold their defaults unless the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MoonPayFrameMessageSerializer implements GeneratedSerializer {
   public static final MoonPayFrameMessageSerializer INSTANCE = new MoonPayFrameMessageSerializer();
   /**
    * Built once in the static block, with version and payload marked optional and meta and kind
    * marked required.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.frame.MoonPayFrameMessage", INSTANCE, 4);
      serialDescriptor.addElement("version", true);
      serialDescriptor.addElement("meta", false);
      serialDescriptor.addElement("kind", false);
      serialDescriptor.addElement("payload", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match descriptor indices 0 to 3, and the payload serializer accepts
      // null.
      KSerializer payloadSerializer = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
      return new KSerializer[]{IntSerializer.INSTANCE, MoonPayFrameMetaSerializer.INSTANCE, StringSerializer.INSTANCE, payloadSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MoonPayFrameMessageSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bits 1, 2, 4 and 8 mark version, meta, kind and payload, so input holding only meta and
      // kind yields mask 6.
      int mask = 0;
      boolean reading = true;
      Object meta = null;
      int version = 0;
      String kind = null;
      Object payload = null;

      while(reading) {
         // An index of -1 means every element has been read.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }

                     payload = input.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, payload);
                     mask |= 8;
                  } else {
                     kind = input.decodeStringElement(descriptor, 2);
                     mask |= 4;
                  }
               } else {
                  meta = input.decodeSerializableElement(descriptor, 1, MoonPayFrameMetaSerializer.INSTANCE, meta);
                  mask |= 2;
               }
            } else {
               version = input.decodeIntElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // Fields that were never seen reach the constructor as null or 0, with their mask bits
      // clear.
      return new MoonPayFrameMessage(mask, version, (MoonPayFrameMeta)meta, kind, (JsonElement)payload);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MoonPayFrameMessage message = (MoonPayFrameMessage) value;
      int version = message.version;
      SerialDescriptor descriptor = MoonPayFrameMessageSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The version is written only when it differs from its default of 2 or defaults are forced
      if (output.shouldEncodeElementDefault(descriptor, 0) || version != 2) {
         output.encodeIntElement(descriptor, 0, version);
      }

      MoonPayFrameMeta meta = message.meta;
      JsonElement payload = message.payload;
      // meta and kind are written unconditionally because the descriptor marks them required.
      output.encodeSerializableElement(descriptor, 1, MoonPayFrameMetaSerializer.INSTANCE, meta);
      output.encodeStringElement(descriptor, 2, message.kind);
      // A null payload is omitted unless the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 3) || payload != null) {
         output.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer.INSTANCE, payload);
      }

      output.endStructure(descriptor);
   }
}
