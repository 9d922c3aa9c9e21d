/*
 * kotlinx.serialization serializer for ShelfSection, with three elements: two strings and a list.
 * The descriptor fixes element names and indices, and childSerializers, deserialize and serialize
 * all use that same index order. The list's serializer is taken lazily from
 * ShelfSection.serializers[2]. Decoding accepts elements in any order and records each one that
 * arrives in a bit mask, which goes to the ShelfSection constructor. Encoding writes all three
 * elements unconditionally in index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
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

import java.util.List;

public final class MultichainShelfGroupSerializer implements GeneratedSerializer {
   public static final MultichainShelfGroupSerializer INSTANCE = new MultichainShelfGroupSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Indices 0 to 2 here must match the index checks in deserialize and serialize. None of the
      // elements is marked optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.tradingapi.models.MultichainShelfGroup", INSTANCE, 3);
      builder.addElement("", false);
      builder.addElement("name", false);
      builder.addElement("groups", false);
      descriptor = builder;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LazyHolder[] serializers = ShelfSection.serializers;
      Object[] children = new KSerializer[3];
      children[0] = StringSerializer.INSTANCE;
      children[1] = StringSerializer.INSTANCE;
      // getValue resolves the lazily created list serializer. Slot 2 is the only slot filled from
      // the holder array; slots 0 and 1 use StringSerializer.
      children[2] = serializers[2].getValue();
      return (KSerializer[]) children;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      LazyHolder[] serializers = ShelfSection.serializers;
      boolean reading = true;
      int mask = 0;
      String id = null;
      String name = null;
      List groups = null;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 is the decoder's end-of-structure signal. Any other index outside 0 to 2 makes
         // decoding fail with UnknownFieldException.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            id = composite.decodeStringElement(desc, 0);
            // Each element sets its own bit (1, 2, 4). For input holding only the id and the
            // groups, the mask ends as 1 | 4 = 5.
            mask |= 1;
         } else if (index == 1) {
            name = composite.decodeStringElement(desc, 1);
            mask |= 2;
         } else if (index == 2) {
            // Any groups already decoded are passed as the previous value, for the decoder to use
            // if the element appears again.
            groups = (List) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) serializers[2].getValue(), groups);
            mask |= 4;
         } else {
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      return new ShelfSection(mask, id, name, groups);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShelfSection group = (ShelfSection) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      LazyHolder[] serializers = ShelfSection.serializers;
      composite.encodeStringElement(desc, 0, group.id);
      composite.encodeStringElement(desc, 1, group.name);
      composite.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), group.groups);
      composite.endStructure(desc);
   }

}
