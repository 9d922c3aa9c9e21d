/*
 * Converts CrossSwapLeg values to and from any kotlinx.serialization format through one
 * nine-element descriptor built when the class loads. deserialize asks the decoder for element
 * indices in whatever order the input gives them. It stores each value in a local, records its
 * arrival in a bitmask, then hands mask and values to the CrossSwapLeg constructor. serialize
 * writes the four required elements unconditionally, and each optional string only when it is
 * non-null or the format wants defaults. Both directions and childSerializers take the type and
 * chain_family serializers from CrossSwapLeg.lazySerializers.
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

/**
 * Serializer for CrossSwapLeg with nine elements. Each element index must mean the same field in
 * the descriptor, childSerializers, deserialize and serialize.
 */
public final class CrossSwapLegSerializer implements GeneratedSerializer {
   /**
    * Declared above the static block so that INSTANCE is already set when the block passes it to
    * the descriptor; static initializers run in textual order, and placing this line below the
    * block would pass null.
    */
   public static final CrossSwapLegSerializer INSTANCE = new CrossSwapLegSerializer();
   /**
    * Assigned once in the static block and returned by getDescriptor; every encode and decode call
    * uses this same object.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The flag on each element marks it optional. Elements 0–3 are required and elements 4–8 are
      // optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapLeg", INSTANCE, 9);
      // The names given here are the keys in the encoded form, and the order of these calls fixes
      // the element indices 0 to 8 used by the switch and the encode calls below.
      serialDescriptor.addElement("leg_index", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("chain_id", false);
      serialDescriptor.addElement("chain_family", false);
      serialDescriptor.addElement("from_asset", true);
      serialDescriptor.addElement("to_asset", true);
      serialDescriptor.addElement("from_amount", true);
      serialDescriptor.addElement("estimated_to_amount", true);
      serialDescriptor.addElement("protocol", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The serializers for type and chain_family come from CrossSwapLeg's lazy array, always at
      // slots 1 and 3, matching their element indices.
      Lazy[] lazySerializers = CrossSwapLeg.lazySerializers;
      // Each slot holds the serializer for the element of the same index.
      KSerializer[] serializers = new KSerializer[9];
      serializers[0] = IntSerializer.INSTANCE;
      serializers[1] = (KSerializer) lazySerializers[1].getValue();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[2] = stringSerializer;
      serializers[3] = (KSerializer) lazySerializers[3].getValue();
      // Every optional element is a nullable string.
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CrossSwapLegSerializer.descriptor;
      // Every element read goes through input, which is closed by the endStructure call after the
      // loop.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = CrossSwapLeg.lazySerializers;
      String protocol = null;
      boolean decoding = true;
      String estimatedToAmount = null;
      // bit i is set once element i has been read
      int presentMask = 0;
      // Each local keeps its default, 0 or null, when its element is absent from the input; only
      // presentMask tells an absent element apart from one read with that value.
      int legIndex = 0;
      TransactionAction type = null;
      String chainId = null;
      ChainFamily chainFamily = null;
      String fromAsset = null;
      String toAsset = null;
      String fromAmount = null;

      while (decoding) {
         // The decoder reports elements in input order, not descriptor order, so each index is
         // dispatched through the switch; an element appearing twice is simply stored again.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         // -1 means the input has no more elements, so the loop ends.
         case -1:
            decoding = false;
            break;
         case 0:
            legIndex = input.decodeIntElement(descriptor, 0);
            // Element i sets bit 1 << i, so leg_index sets 1 and protocol, element 8, sets 256.
            presentMask |= 1;
            break;
         case 1:
            // The value read so far is passed in, which is null unless the element occurs twice.
            type = (TransactionAction) input.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), type);
            presentMask |= 2;
            break;
         case 2:
            chainId = input.decodeStringElement(descriptor, 2);
            presentMask |= 4;
            break;
         case 3:
            chainFamily = (ChainFamily) input.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), chainFamily);
            presentMask |= 8;
            break;
         case 4:
            // The input may carry an explicit null here; the bit is set either way, so an explicit
            // null stays distinguishable from an absent element.
            fromAsset = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, fromAsset);
            presentMask |= 16;
            break;
         case 5:
            toAsset = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, toAsset);
            presentMask |= 32;
            break;
         case 6:
            fromAmount = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fromAmount);
            presentMask |= 64;
            break;
         case 7:
            estimatedToAmount = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, estimatedToAmount);
            presentMask |= 128;
            break;
         case 8:
            protocol = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, protocol);
            presentMask |= 256;
            break;
         // An index the descriptor does not have throws UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      // Reached only after -1 ends the loop, so every element has been consumed before the
      // structure is closed.
      input.endStructure(descriptor);
      // The mask goes in first. For example, reading only leg_index and type gives 1 | 2 = 3.
      return new CrossSwapLeg(presentMask, legIndex, type, chainId, chainFamily, fromAsset, toAsset, fromAmount, estimatedToAmount, protocol);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a CrossSwapLeg fails this cast with ClassCastException before anything
      // is written.
      CrossSwapLeg leg = (CrossSwapLeg) value;
      SerialDescriptor descriptor = CrossSwapLegSerializer.descriptor;
      // All writes below must fall between this beginStructure and the endStructure at the end.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = CrossSwapLeg.lazySerializers;
      int legIndex = leg.legIndex;
      String protocol = leg.protocol;
      String estimatedToAmount = leg.estimatedToAmount;
      String fromAmount = leg.fromAmount;
      String toAsset = leg.toAsset;
      String fromAsset = leg.fromAsset;
      // Required elements are always written, in descriptor order.
      output.encodeIntElement(descriptor, 0, legIndex);
      output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), leg.type);
      output.encodeStringElement(descriptor, 2, leg.chainId);
      output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), leg.chainFamily);
      // An optional element is skipped when null, unless the format asks for defaults to be
      // encoded.
      if (output.shouldEncodeElementDefault(descriptor, 4) || fromAsset != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, fromAsset);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || toAsset != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, toAsset);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || fromAmount != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fromAmount);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || estimatedToAmount != null) {
         output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, estimatedToAmount);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || protocol != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, protocol);
      }

      // Closes the structure opened by beginStructure above, after the last optional element.
      output.endStructure(descriptor);
   }
}
