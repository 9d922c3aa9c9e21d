/*
 * Reads and writes the two-element message field by field through kotlinx.serialization's
 * composite encoder and decoder, with one descriptor built in the static block. deserialize
 * records which elements arrived in a bitmask and passes it, with the values, to the message
 * constructor. serialize leaves out elements still holding null or false unless the format asks
 * for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for GarvoRaEmulateTraceMessage with two elements, a nullable op_code and a boolean
 * bounced. Both are declared optional in the descriptor.
 */
public final class GarvoRaEmulateTraceMessageSerializer implements GeneratedSerializer {
   /**
    * Shared instance; the descriptor built below also refers to it.
    */
   public static final GarvoRaEmulateTraceMessageSerializer INSTANCE = new GarvoRaEmulateTraceMessageSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.GarvoRaEmulateTraceMessage", INSTANCE, 2);
      descriptorImpl.addElement("op_code", true);
      descriptorImpl.addElement("bounced", true);
      descriptor = descriptorImpl;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order follows the element indices: 0 is a nullable String and 1 a Boolean.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GarvoRaEmulateTraceMessageSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      // The values stay false and null when their elements are absent from the input.
      boolean bounced = false;
      String opCode = null;

      while(reading) {
         // A return of -1 means no elements remain and ends the loop.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  bounced = input.decodeBooleanElement(descriptor, 1);
                  // Bit 1 of seen marks bounced as read, and bit 0 marks op_code.
                  seen |= 2;
               } else {
                  // An index the descriptor does not have throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }
            } else {
               opCode = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, opCode);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure is called only after the loop has consumed every element.
      input.endStructure(descriptor);
      return new GarvoRaEmulateTraceMessage(opCode, seen, bounced);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GarvoRaEmulateTraceMessage message = (GarvoRaEmulateTraceMessage)value;
      boolean bounced = message.bounced;
      String opCode = message.opCode;
      SerialDescriptor descriptor = GarvoRaEmulateTraceMessageSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // op_code is written only when it is non-null or when the format asks to encode defaults;
      // otherwise it is omitted.
      if (output.shouldEncodeElementDefault(descriptor, 0) || opCode != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, opCode);
      }

      // Likewise, bounced is written only when it is true or when defaults are requested.
      if (output.shouldEncodeElementDefault(descriptor, 1) || bounced) {
         output.encodeBooleanElement(descriptor, 1, bounced);
      }

      output.endStructure(descriptor);
   }
}
