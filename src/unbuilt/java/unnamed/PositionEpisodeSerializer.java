/*
 * kotlinx.serialization serializer for PositionEpisode with seven elements in a fixed order:
 * episode_id, side, opened_at, open_seen, closed_at, close_reason and position. The static block
 * builds one descriptor and one INSTANCE, which every call shares. deserialize accepts elements in
 * whatever order the decoder reports them and records each index it sees as a bit in a mask passed
 * to the PositionEpisode constructor; serialize writes them in index order. The element indices,
 * the childSerializers slots and the addElement order all use the same numbering and must stay
 * aligned.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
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

import java.time.OffsetDateTime;

public final class PositionEpisodeSerializer implements GeneratedSerializer {
   public static final PositionEpisodeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PositionEpisodeSerializer serializer = new PositionEpisodeSerializer();
      INSTANCE = serializer;
      // The element count of 7 must equal the number of addElement calls below, and the serial
      // name is the type name that formats see.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PositionEpisode", serializer, 7);
      // The second argument is the optional flag: only position, at index 6, may be absent from
      // the input.
      builder.addElement("episode_id", false);
      builder.addElement("side", false);
      builder.addElement("opened_at", false);
      builder.addElement("open_seen", false);
      builder.addElement("closed_at", false);
      builder.addElement("close_reason", false);
      builder.addElement("position", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots 1, 2 and 4 of PositionEpisode.childSerializers supply the side and date-time
      // serializers, and they are resolved on each call through Lazy.getValue.
      Lazy[] lazySerializers = PositionEpisode.childSerializers;
      // Array order matches descriptor indices 0 to 6; the last three are wrapped as nullable
      // because closed_at, close_reason and position may hold null.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), (KSerializer)lazySerializers[2].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable(CloseReasonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EpisodePositionSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PositionEpisode.childSerializers;
      EpisodePosition position = null;
      CloseReason closeReason = null;
      OffsetDateTime closedAt = null;
      boolean openSeen = false;
      OffsetDateTime openedAt = null;
      Side side = null;
      String episodeId = null;
      // Bit i is set when element i is read, so an input carrying everything except close_reason
      // and position gives 1+2+4+8+16 = 31.
      int seenMask = 0;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the decoder has no more
            // elements.
            case -1:
               reading = false;
               break;
            case 0:
               episodeId = composite.decodeStringElement(serialDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               // The current value is passed as the previous one, so a repeated element is decoded
               // with the earlier result available.
               side = (Side)composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), side);
               seenMask |= 2;
               break;
            case 2:
               openedAt = (OffsetDateTime)composite.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)lazySerializers[2].getValue(), openedAt);
               seenMask |= 4;
               break;
            case 3:
               openSeen = composite.decodeBooleanElement(serialDescriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               closedAt = (OffsetDateTime)composite.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy)lazySerializers[4].getValue(), closedAt);
               seenMask |= 16;
               break;
            case 5:
               closeReason = (CloseReason)composite.decodeNullableSerializableElement(serialDescriptor, 5, CloseReasonSerializer.INSTANCE, closeReason);
               seenMask |= 32;
               break;
            case 6:
               position = (EpisodePosition)composite.decodeNullableSerializableElement(serialDescriptor, 6, EpisodePositionSerializer.INSTANCE, position);
               seenMask |= 64;
               break;
            default:
               // An index the descriptor does not have throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      // Elements that were never read keep their null or false starting values, and the mask
      // passed first tells the constructor which elements were present.
      return new PositionEpisode(seenMask, episodeId, side, openedAt, openSeen, closedAt, closeReason, position);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PositionEpisode episode = (PositionEpisode)value;
      // Both getClass calls throw NullPointerException on a null encoder or value before anything
      // is written; the cast above throws ClassCastException for anything that is not a
      // PositionEpisode.
      encoder.getClass();
      episode.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = PositionEpisode.childSerializers;
      composite.encodeStringElement(serialDescriptor, 0, episode.episodeId);
      composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer)lazySerializers[1].getValue(), episode.side);
      composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer)lazySerializers[2].getValue(), episode.openedAt);
      composite.encodeBooleanElement(serialDescriptor, 3, episode.openSeen);
      composite.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)lazySerializers[4].getValue(), episode.closedAt);
      composite.encodeNullableSerializableElement(serialDescriptor, 5, CloseReasonSerializer.INSTANCE, episode.closeReason);
      // position is written when it is non-null or when the format asks for default values to be
      // encoded. Otherwise a null position is left out, which deserialize accepts because the
      // element is optional.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || episode.position != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, EpisodePositionSerializer.INSTANCE, episode.position);
      }

      composite.endStructure(serialDescriptor);
   }
}
