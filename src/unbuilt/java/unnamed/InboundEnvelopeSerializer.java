/*
 * Reads and writes an envelope with two nullable, optional properties: a channel string and a
 * nested inbound message. Decoding accepts the elements in whatever order the format reports them.
 * It records which ones appeared in a bit mask handed to the InboundEnvelope constructor. Encoding
 * writes each property only when it is non-null or when the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InboundEnvelopeSerializer implements GeneratedSerializer {
   public static final InboundEnvelopeSerializer INSTANCE = new InboundEnvelopeSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 2 must match the two addElement calls. Their order fixes index 0 for channel and
      // index 1 for message, in both directions.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peldevex.perps.data.hermes.InboundEnvelope", INSTANCE, 2);
      generated.addElement("channel", true);
      generated.addElement("message", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Ordered by descriptor index: channel first, then message.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(InboundMessageSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String channel = null;
      boolean reading = true;
      InboundMessage message = null;
      // Bit 0 records that channel was read and bit 1 that message was read; the mask goes to
      // InboundEnvelope unchanged.
      int seenMask = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // Index -1 is the decoder's end-of-structure signal.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 goes to UnknownFieldHelper, and decoding returns
                  // null.
                  UnknownFieldHelper.unknownField(index);
                  return null;
               }

               // Passing the previous value lets a repeated key be merged into it instead of
               // starting fresh.
               message = (InboundMessage)composite.decodeNullableSerializableElement(desc, 1, InboundMessageSerializer.INSTANCE, message);
               seenMask |= 2;
            } else {
               channel = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, channel);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure is called once, after the loop has consumed every element.
      composite.endStructure(desc);
      return new InboundEnvelope(seenMask, channel, message);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      InboundEnvelope envelope = (InboundEnvelope)value;
      InboundMessage message = envelope.message;
      String channel = envelope.channel;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null channel is skipped unless the format asks for defaults, and decoding an absent
      // channel also gives null, so both cases round-trip the same way.
      if (composite.shouldEncodeElementDefault(desc, 0) || channel != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, channel);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || message != null) {
         composite.encodeNullableSerializableElement(desc, 1, InboundMessageSerializer.INSTANCE, message);
      }

      composite.endStructure(desc);
   }
}
