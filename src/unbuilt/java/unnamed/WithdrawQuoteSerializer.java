/*
 * Serializes and deserializes WithdrawQuote with kotlinx.serialization across ten elements. The
 * descriptor, built once at class load, fixes the element names, their order and which elements
 * are optional. childSerializers, deserialize and serialize must all use that same index order.
 * deserialize accepts elements in any order and records each one in a bit mask. serialize always
 * writes the seven required elements and writes the three nullable optional ones only when they
 * are non-null or the format asks for defaults.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;

public final class WithdrawQuoteSerializer implements GeneratedSerializer {
   public static final WithdrawQuoteSerializer INSTANCE = new WithdrawQuoteSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name identifies the type in the format, and 10 is the element count that the
      // indices 0 to 9 below fill.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.WithdrawQuote", INSTANCE, 10);
      serialDescriptor.addElement("quote_id", false);
      serialDescriptor.addElement("provider", false);
      serialDescriptor.addElement("created_at", false);
      serialDescriptor.addElement("expires_at", false);
      serialDescriptor.addElement("input", false);
      serialDescriptor.addElement("output", false);
      serialDescriptor.addElement("operation", false);
      // true marks elements 7 to 9 as optional: they may be missing from the input, which leaves
      // their variables null and their bits unset.
      serialDescriptor.addElement("slippage_bps", true);
      serialDescriptor.addElement("tracking", true);
      serialDescriptor.addElement("estimated_duration_seconds", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Indices 2 and 3 use lazily resolved serializers from WithdrawQuote.serializers;
      // deserialize and serialize fetch the same entries, so all three agree.
      Lazy[] serializers = WithdrawQuote.serializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), WithdrawQuoteInputSerializer.INSTANCE, WithdrawQuoteOutputSerializer.INSTANCE, ProviderTwo.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(QuoteTrackingSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = WithdrawQuoteSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = WithdrawQuote.serializers;
      Integer estimatedDurationSeconds = null;
      QuoteTracking tracking = null;
      boolean reading = true;
      Integer slippageBps = null;
      // Bit i is set when element i is decoded. Example: input with only the seven required
      // elements gives 0x7F. The mask is passed to the WithdrawQuote constructor together with the
      // values.
      int seenMask = 0;
      String quoteId = null;
      String provider = null;
      OffsetDateTime createdAt = null;
      OffsetDateTime expiresAt = null;
      WithdrawQuoteInput input = null;
      QuoteOutput output = null;
      OperationPayload operation = null;

      while (reading) {
         // -1 means the structure is finished. Any index outside 0 to 9, such as an unknown name,
         // throws UnknownFieldException.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               quoteId = composite.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               provider = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               // A repeated key is decoded again with the earlier value passed as the old value,
               // and its bit stays set.
               createdAt = (OffsetDateTime) composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), createdAt);
               seenMask |= 4;
               break;
            case 3:
               expiresAt = (OffsetDateTime) composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), expiresAt);
               seenMask |= 8;
               break;
            case 4:
               input = (WithdrawQuoteInput) composite.decodeSerializableElement(descriptor, 4, WithdrawQuoteInputSerializer.INSTANCE, input);
               seenMask |= 0x10;
               break;
            case 5:
               output = (QuoteOutput) composite.decodeSerializableElement(descriptor, 5, WithdrawQuoteOutputSerializer.INSTANCE, output);
               seenMask |= 0x20;
               break;
            case 6:
               operation = (OperationPayload) composite.decodeSerializableElement(descriptor, 6, ProviderTwo.INSTANCE, operation);
               seenMask |= 0x40;
               break;
            case 7:
               slippageBps = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, slippageBps);
               seenMask |= 0x80;
               break;
            case 8:
               tracking = (QuoteTracking) composite.decodeNullableSerializableElement(descriptor, 8, QuoteTrackingSerializer.INSTANCE, tracking);
               seenMask |= 0x100;
               break;
            case 9:
               estimatedDurationSeconds = (Integer) composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, estimatedDurationSeconds);
               seenMask |= 0x200;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      // endStructure has to follow the loop so the decoder consumes the end of the structure.
      composite.endStructure(descriptor);
      return new WithdrawQuote(seenMask, quoteId, provider, createdAt, expiresAt, input, output, operation, slippageBps, tracking, estimatedDurationSeconds);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WithdrawQuote quote = (WithdrawQuote) value;
      SerialDescriptor descriptor = WithdrawQuoteSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = WithdrawQuote.serializers;
      String quoteId = quote.quoteId;
      Integer estimatedDurationSeconds = quote.estimatedDurationSeconds;
      QuoteTracking tracking = quote.tracking;
      Integer slippageBps = quote.slippageBps;
      // Elements 0 to 6 are written unconditionally and in index order.
      composite.encodeStringElement(descriptor, 0, quoteId);
      composite.encodeStringElement(descriptor, 1, quote.provider);
      composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), quote.createdAt);
      composite.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), quote.expiresAt);
      composite.encodeSerializableElement(descriptor, 4, WithdrawQuoteInputSerializer.INSTANCE, quote.input);
      composite.encodeSerializableElement(descriptor, 5, WithdrawQuoteOutputSerializer.INSTANCE, quote.output);
      composite.encodeSerializableElement(descriptor, 6, ProviderTwo.INSTANCE, quote.operation);
      // Example: a null slippageBps with default encoding off writes nothing for index 7, so
      // deserialize later leaves it null with bit 0x80 clear. A non-null value is always written.
      if (composite.shouldEncodeElementDefault(descriptor, 7) || slippageBps != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, slippageBps);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 8) || tracking != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, QuoteTrackingSerializer.INSTANCE, tracking);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 9) || estimatedDurationSeconds != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, estimatedDurationSeconds);
      }

      composite.endStructure(descriptor);
   }
}
