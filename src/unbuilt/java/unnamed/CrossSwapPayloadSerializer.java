/*
 * Converts CrossSwapPayload values to and from kotlinx.serialization formats under the serial name
 * "io.exchangeapi.models.CrossSwapPayload". A descriptor built once in the static initializer
 * lists eleven elements in fixed order, and childSerializers, deserialize and serialize all
 * address elements by those indices. Element serializers come from three places: the built-in
 * string and boolean serializers, SwapPayloadDetailsSerializer, and the Lazy entries in
 * CrossSwapPayload.childSerializers. Deserialize gathers values into locals plus a presence mask
 * and passes both to the CrossSwapPayload constructor. Serialize writes the required elements
 * unconditionally and the two optional ones conditionally.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.time.OffsetDateTime;

public final class CrossSwapPayloadSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it is already set when the block passes it
    * to the descriptor constructor; moving it below the block would pass null instead.
    */
   public static final CrossSwapPayloadSerializer INSTANCE = new CrossSwapPayloadSerializer();
   /**
    * Created once in the static initializer and never reassigned. Both encoding and decoding hand
    * this same object to the composite, so index numbers mean the same element on both paths.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The element order here fixes the indices used by childSerializers, deserialize and
      // serialize, so all three must change together. Only the last two elements are optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapPayload", INSTANCE, 11);
      serialDescriptor.addElement("payload_id", false);
      serialDescriptor.addElement("kind", false);
      serialDescriptor.addElement("chain_id", false);
      serialDescriptor.addElement("chain_family", false);
      serialDescriptor.addElement("payload_type", false);
      serialDescriptor.addElement("payload", false);
      serialDescriptor.addElement("human_summary", false);
      serialDescriptor.addElement("validation_status", false);
      serialDescriptor.addElement("date_expire", false);
      serialDescriptor.addElement("calldata_payload_type", true);
      serialDescriptor.addElement("requires_token_approval", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries are read at the element index they serve, namely 1, 3, 4, 7, 8 and 9. The other
      // elements use serializers named directly, so the array must stay aligned with the
      // descriptor's order.
      Lazy[] lazySerializers = CrossSwapPayload.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // There is one serializer per element index, and only the two optional elements accept null.
      return new KSerializer[]{
         stringSerializer,
         (KSerializer) lazySerializers[1].getValue(),
         stringSerializer,
         (KSerializer) lazySerializers[3].getValue(),
         (KSerializer) lazySerializers[4].getValue(),
         stringSerializer,
         SwapPayloadDetailsSerializer.INSTANCE,
         (KSerializer) lazySerializers[7].getValue(),
         (KSerializer) lazySerializers[8].getValue(),
         BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[9].getValue()),
         BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CrossSwapPayloadSerializer.descriptor;
      // Every element read below goes through this composite decoder. The endStructure call after
      // the loop closes the structure opened here.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = CrossSwapPayload.childSerializers;
      // All value locals start as null. An element that never arrives keeps a null local and a
      // clear mask bit, so the mask, not the value, records whether it was read.
      Boolean requiresTokenApproval = null;
      PayloadType2 calldataPayloadType = null;
      OffsetDateTime dateExpire = null;
      boolean decoding = true;
      ValidationStatus validationStatus = null;
      // Bit n is set once element n has been read
      int presentMask = 0;
      String payloadId = null;
      PayloadKind kind = null;
      String chainId = null;
      ChainFamily chainFamily = null;
      PayloadType payloadType = null;
      String payload = null;
      SwapPayloadDetails humanSummary = null;

      // Elements may arrive in any order. Decoding stops when the decoder returns -1.
      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // String elements use decodeStringElement, which takes no previous value. A
               // repeated key simply overwrites the earlier string.
               payloadId = composite.decodeStringElement(descriptor, 0);
               presentMask |= 1;
               break;
            case 1:
               // The value read so far is passed as the previous value in case this element
               // appears again.
               kind = (PayloadKind) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), kind);
               presentMask |= 2;
               break;
            case 2:
               chainId = composite.decodeStringElement(descriptor, 2);
               presentMask |= 4;
               break;
            case 3:
               chainFamily = (ChainFamily) composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), chainFamily);
               presentMask |= 8;
               break;
            case 4:
               payloadType = (PayloadType) composite.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), payloadType);
               presentMask |= 16;
               break;
            case 5:
               payload = composite.decodeStringElement(descriptor, 5);
               presentMask |= 32;
               break;
            case 6:
               // Index 6 uses SwapPayloadDetailsSerializer directly instead of a lazy entry.
               // childSerializers and serialize use the same serializer at this index, and all
               // three must agree.
               humanSummary = (SwapPayloadDetails) composite.decodeSerializableElement(descriptor, 6, SwapPayloadDetailsSerializer.INSTANCE, humanSummary);
               presentMask |= 64;
               break;
            case 7:
               validationStatus = (ValidationStatus) composite.decodeSerializableElement(descriptor, 7, (DeserializationStrategy) lazySerializers[7].getValue(), validationStatus);
               presentMask |= 128;
               break;
            case 8:
               // The date relies on whatever serializer sits at index 8 of the lazy array, which
               // is the same one used to encode it.
               dateExpire = (OffsetDateTime) composite.decodeSerializableElement(descriptor, 8, (DeserializationStrategy) lazySerializers[8].getValue(), dateExpire);
               presentMask |= 256;
               break;
            case 9:
               // Only this element and the next may decode to null.
               calldataPayloadType = (PayloadType2) composite.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), calldataPayloadType);
               presentMask |= 512;
               break;
            case 10:
               requiresTokenApproval = (Boolean) composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, requiresTokenApproval);
               presentMask |= 1024;
               break;
            // An index the descriptor does not have throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // Runs only after the decoder has returned -1, so the structure is finished before the
      // object is built.
      composite.endStructure(descriptor);
      // The mask goes to the constructor with the values. For example, reading only payload_id and
      // kind gives 3.
      return new CrossSwapPayload(presentMask, payloadId, kind, chainId, chainFamily, payloadType, payload, humanSummary, validationStatus, dateExpire, calldataPayloadType, requiresTokenApproval);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the single shared descriptor, so every caller sees the same element names and
      // indices.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Throws ClassCastException for any value that is not a CrossSwapPayload.
      CrossSwapPayload payload = (CrossSwapPayload) value;
      SerialDescriptor descriptor = CrossSwapPayloadSerializer.descriptor;
      // Every element write below goes through this composite, and the endStructure call at the
      // end closes it.
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = CrossSwapPayload.childSerializers;
      String payloadId = payload.payloadId;
      // The two optional fields are read into locals because each one is both tested and written
      // in the conditional blocks below.
      Boolean requiresTokenApproval = payload.requiresTokenApproval;
      PayloadType2 calldataPayloadType = payload.calldataPayloadType;
      // The nine required elements are always written, in index order.
      composite.encodeStringElement(descriptor, 0, payloadId);
      composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), payload.kind);
      composite.encodeStringElement(descriptor, 2, payload.chainId);
      composite.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), payload.chainFamily);
      composite.encodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), payload.payloadType);
      composite.encodeStringElement(descriptor, 5, payload.payload);
      // Uses the same SwapPayloadDetailsSerializer as deserialize does at index 6, so a value
      // written here reads back through the same path.
      composite.encodeSerializableElement(descriptor, 6, SwapPayloadDetailsSerializer.INSTANCE, payload.humanSummary);
      composite.encodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), payload.validationStatus);
      composite.encodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), payload.dateExpire);
      // Optional elements are written when they are not null, or when the encoder also asks for
      // default values. Otherwise they are left out.
      if (composite.shouldEncodeElementDefault(descriptor, 9) || calldataPayloadType != null) {
         // When the encoder asks for defaults, a null value is written here as an explicit null
         // instead of being left out.
         composite.encodeNullableSerializableElement(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), calldataPayloadType);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 10) || requiresTokenApproval != null) {
         composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, requiresTokenApproval);
      }

      // Closes the structure opened by beginStructure, after the optional elements have either
      // been written or skipped.
      composite.endStructure(descriptor);
   }
}
