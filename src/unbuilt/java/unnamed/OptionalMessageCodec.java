/*
 * Codec for StakingOutput, a message with one optional StakingInfo at tag 1 plus kept unknown
 * fields; read loops until the reader reports no more tags, write puts the field before the
 * unknown bytes and writeReversed after them, and sizeOf counts the same parts.
 */
package unnamed;
import kotlin.reflect.KClass;
import okio.ByteString;

public final class OptionalMessageCodec extends MessageAdapter {
   @Override
   public final Object read(MessageReader reader) {
      long token = reader.startMessage();
      // Stays null when tag 1 never appears, and a repeated tag 1 keeps the last value read.
      Object params = null;

      while (true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            ByteString unknownFields = reader.finishMessage(token);
            return new StakingOutput((StakingInfo) params, unknownFields);
         }

         if (tag == 1) {
            params = StakingInfo.serializer.read(reader);
         } else {
            reader.skip(tag);
         }
      }
   }

   @Override
   public final void write(MessageWriter writer, Object value) {
      StakingOutput output = (StakingOutput) value;
      StakingInfo params = output.params;
      // A null params adds nothing to the output, so read gives back null for it.
      if (params != null) {
         StakingInfo.serializer.writeTagged(writer, 1, params);
      }

      writer.writeBytes(output.unknownFields());
   }

   @Override
   public final void writeReversed(ReverseMessageWriter writer, Object value) {
      StakingOutput output = (StakingOutput) value;
      writer.writeBytes(output.unknownFields());
      StakingInfo params = output.params;
      if (params != null) {
         StakingInfo.serializer.writeTaggedReversed(writer, 1, params);
      }
   }

   @Override
   public final int sizeOf(Object value) {
      StakingOutput output = (StakingOutput) value;
      int size = output.unknownFields().size();
      StakingInfo params = output.params;
      if (params != null) {
         return StakingInfo.serializer.sizeOfTagged(1, params) + size;
      }
      return size;
   }

   public OptionalMessageCodec(int encoding, KClass type, int syntax, Object identity) {
      super(encoding, type, syntax, identity);
   }
}
