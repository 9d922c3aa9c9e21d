/*
 * Converts an open-position detail object to and from any kotlinx.serialization format through a
 * plugin-style generated serializer. Four fields are handled: the position, whether auto-close is
 * known, the auto-close settings, and a close estimate. The static descriptor names these fields,
 * and childSerializers, deserialize and serialize all address them by the same indices 0 to 3.
 * Reading records which fields appeared in a bitmask that is handed to the OpenPositionDetail
 * constructor. Writing omits null fields unless the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OpenPositionDetailSerializer implements GeneratedSerializer {

   public static final OpenPositionDetailSerializer INSTANCE = new OpenPositionDetailSerializer();
   /**
    * Shared by every method here; its element order is the index order that the other three
    * methods rely on.
    */
   private static final SerialDescriptor descriptor;


   static {
      // The serial name is the one formats record for this type, and 4 is the element count.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.OpenPositionDetail", INSTANCE, 4);
      // The second argument, true, marks each element optional, so input may leave out any of
      // them.
      generatedDescriptor.addElement("position", true);
      generatedDescriptor.addElement("auto_close_known", true);
      generatedDescriptor.addElement("auto_close", true);
      generatedDescriptor.addElement("close_estimate", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array order must match descriptor indices 0 to 3, and each serializer is wrapped as
      // nullable so an explicit null in the input is accepted.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(OpenPosition3Serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PositionAutoCloseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PositionCloseEstimateSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OpenPositionDetailSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Stays 1 until the decoder reports that no elements remain.
      int reading = 1;
      OpenPosition3 position = null;
      Boolean autoCloseKnown = null;
      PositionAutoClose autoClose = null;
      PositionCloseEstimate closeEstimate = null;
      // Bit 1 is position, 2 is auto_close_known, 4 is auto_close and 8 is close_estimate; input
      // with only auto_close and close_estimate gives 4 | 8 = 12.
      int seenFields = 0;

      while (true) {
         while (reading != 0) {
            // Formats may return elements in any order, so each index is dispatched separately; -1
            // is the decoder's signal that the structure is done.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // An index outside 0 to 3 is passed to
                           // SerializationExceptions.unknownField.
                           SerializationExceptions.unknownField(index);
                           return null;
                        }

                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier result as its starting point.
                        closeEstimate = (PositionCloseEstimate)composite.decodeNullableSerializableElement(descriptor, 3, PositionCloseEstimateSerializer.INSTANCE, closeEstimate);
                        seenFields |= 8;
                     } else {
                        autoClose = (PositionAutoClose)composite.decodeNullableSerializableElement(descriptor, 2, PositionAutoCloseSerializer.INSTANCE, autoClose);
                        seenFields |= 4;
                     }
                  } else {
                     autoCloseKnown = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, autoCloseKnown);
                     seenFields |= 2;
                  }
               } else {
                  position = (OpenPosition3)composite.decodeNullableSerializableElement(descriptor, 0, OpenPosition3Serializer.INSTANCE, position);
                  seenFields |= 1;
               }
            } else {
               reading = 0;
            }
         }

         // endStructure must come after the last element read and before the result is built, so
         // the decoder can finish the enclosing structure.
         composite.endStructure(descriptor);
         return new OpenPositionDetail(seenFields, position, autoCloseKnown, autoClose, closeEstimate);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OpenPositionDetail detail = (OpenPositionDetail)value;
      PositionCloseEstimate closeEstimate = detail.closeEstimate;
      PositionAutoClose autoClose = detail.autoClose;
      Boolean autoCloseKnown = detail.autoCloseKnown;
      OpenPosition3 position = detail.position;
      SerialDescriptor descriptor = OpenPositionDetailSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null field is written only when the format wants defaults encoded; otherwise the key is
      // left out entirely.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || position != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, OpenPosition3Serializer.INSTANCE, position);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || autoCloseKnown != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, autoCloseKnown);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 2) || autoClose != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, PositionAutoCloseSerializer.INSTANCE, autoClose);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 3) || closeEstimate != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, PositionCloseEstimateSerializer.INSTANCE, closeEstimate);
      }
      composite.endStructure(descriptor);
   }
}
