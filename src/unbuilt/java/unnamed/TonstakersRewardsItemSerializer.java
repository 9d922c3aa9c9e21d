/*
 * Serializes RewardItem with kotlinx.serialization as four elements: a required long ts, optional
 * nullable longs round_id and reward_ton, and an optional nullable double apy. deserialize reads
 * elements in whatever order the decoder yields them, records which ones arrived in a bitmask, and
 * passes that mask with the values to the RewardItem constructor. serialize always writes ts and
 * writes each optional element only when it is non-null or the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TonstakersRewardsItemSerializer implements GeneratedSerializer {
   public static final TonstakersRewardsItemSerializer INSTANCE = new TonstakersRewardsItemSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element indices 0 to 3 must match the order in childSerializers and in the decode and
      // encode branches; the second addElement argument marks an element optional.
      PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.api.tonstakers.TonstakersRewardsResponse.Item", INSTANCE, 4);
      descriptorImpl.addElement("ts", false);
      descriptorImpl.addElement("round_id", true);
      descriptorImpl.addElement("reward_ton", true);
      descriptorImpl.addElement("apy", true);
      descriptor = descriptorImpl;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Index order is ts, round_id, reward_ton, apy, and only ts has a non-nullable serializer.
      return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TonstakersRewardsItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit i is set when element i is decoded; for example, input holding only ts and apy gives 1
      // | 8 = 9.
      int seen = 0;
      // Absent elements keep these defaults, zero for ts and null for the rest.
      long ts = 0L;
      Long roundId = null;
      Long rewardTon = null;
      Double apy = null;
      boolean reading = true;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            ts = composite.decodeLongElement(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            // The current value is passed as the previous value, so a repeated key overwrites the
            // earlier one.
            roundId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, roundId);
            seen |= 2;
         } else if (index == 2) {
            rewardTon = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, rewardTon);
            seen |= 4;
         } else if (index == 3) {
            apy = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, apy);
            seen |= 8;
         } else {
            // An index the descriptor does not have throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // Ends the structure after the loop, before the item is built.
      composite.endStructure(descriptor);
      return new RewardItem(seen, ts, roundId, rewardTon, apy);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RewardItem item = (RewardItem) value;
      SerialDescriptor descriptor = TonstakersRewardsItemSerializer.descriptor;
      CompositeEncoder elementEncoder = encoder.beginStructure(descriptor);
      long ts = item.ts;
      Double apy = item.apy;
      Long rewardTon = item.rewardTon;
      Long roundId = item.roundId;
      // ts is written unconditionally because the descriptor marks it required.
      elementEncoder.encodeLongElement(descriptor, 0, ts);
      // A null roundId is left out entirely unless shouldEncodeElementDefault returns true for the
      // format.
      if (elementEncoder.shouldEncodeElementDefault(descriptor, 1) || roundId != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, roundId);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 2) || rewardTon != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, rewardTon);
      }

      if (elementEncoder.shouldEncodeElementDefault(descriptor, 3) || apy != null) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, apy);
      }

      elementEncoder.endStructure(descriptor);
   }
}
