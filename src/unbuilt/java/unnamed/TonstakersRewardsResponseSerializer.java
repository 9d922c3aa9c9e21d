/*
 * Converts a rewards response to and from kotlinx.serialization formats with three elements, by
 * index. The static descriptor and the response's lazy $childSerializers array are shared by every
 * method here; slot 2 of that array supplies the items serializer in all three places that need
 * it. deserialize collects values and a presence mask in any order the format yields them, then
 * builds the response once decoding ends. serialize writes elements in index order 0, 1, 2.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

/**
 * Field indexes: 0 total_reward_ton, the only optional element; 1 pagination; 2 items.
 */
public final class TonstakersRewardsResponseSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when it is handed to the
    * descriptor constructor below.
    */
   public static final TonstakersRewardsResponseSerializer INSTANCE = new TonstakersRewardsResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 3 must equal the number of addElement calls and the highest index plus one that
      // deserialize accepts.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.api.tonstakers.TonstakersRewardsResponse", INSTANCE, 3);
      // The true flag is why serialize may skip element 0 and why deserialize can leave bit 1 of
      // the mask clear.
      generated.addElement("total_reward_ton", true);
      generated.addElement("pagination", false);
      generated.addElement("items", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only slot 2 of the lazy array is read. The other two slots get fixed serializers, and the
      // returned array's order must follow the element indexes.
      Lazy[] kSerializers = TonstakersRewardsResponse.$childSerializers;
      // The total's serializer accepts null, which matches the null check in serialize.
      return new KSerializer[]{BuiltinSerializersKt.h(LongSerializer.INSTANCE), PaginationSerializer.INSTANCE, (KSerializer)kSerializers[2].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // This local shadows the static field of the same name, so the field is read once through
      // the class name.
      SerialDescriptor descriptor = TonstakersRewardsResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TonstakersRewardsResponse.$childSerializers;
      boolean reading = true;
      // One bit per field read: 1 total, 2 pagination, 4 items. A payload without total_reward_ton
      // gives 6, which lets the constructor tell absent fields apart.
      int mask = 0;
      Long totalRewardTon = null;
      Pagination pagination = null;
      List items = null;

      while (reading) {
         // -1 ends the loop. Any index outside 0..2 goes to unknownField.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The earlier value is handed back to the decoder, so a repeated key is decoded
                  // again rather than rejected.
                  items = (List)composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), items);
                  mask |= 4;
               } else {
                  pagination = (Pagination)composite.decodeSerializableElement(descriptor, 1, PaginationSerializer.INSTANCE, pagination);
                  mask |= 2;
               }
            } else {
               totalRewardTon = (Long)composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, totalRewardTon);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The decoder is finished before the object is built from the collected values.
      composite.endStructure(descriptor);
      // For example, a payload holding only total_reward_ton and items gives mask 1 | 4 = 5.
      return new TonstakersRewardsResponse(mask, totalRewardTon, pagination, items);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any other type throws ClassCastException before the encoder is opened.
      TonstakersRewardsResponse response = (TonstakersRewardsResponse)value;
      Long totalRewardTon = response.totalRewardTon;
      SerialDescriptor descriptor = TonstakersRewardsResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = TonstakersRewardsResponse.$childSerializers;
      // The optional total is written only when non-null or when defaults are encoded
      if (composite.shouldEncodeElementDefault(descriptor, 0) || totalRewardTon != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, totalRewardTon);
      }

      // pagination and items are always written.
      composite.encodeSerializableElement(descriptor, 1, PaginationSerializer.INSTANCE, response.pagination);
      composite.encodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), response.items);
      composite.endStructure(descriptor);
   }
}
