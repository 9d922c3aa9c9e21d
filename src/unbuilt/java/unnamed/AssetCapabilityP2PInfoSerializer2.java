/*
 * Converts AssetCapabilityP2PInfo to and from kotlinx.serialization formats as a structure with
 * one optional, nullable string element named symbol. deserialize reads elements until the decoder
 * reports it is done and gives the model's constructor a mask of the elements it saw. serialize
 * writes symbol only when needed. Both directions share the static descriptor, which is built once
 * in the static block.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AssetCapabilityP2PInfoSerializer2 implements GeneratedSerializer {
   /**
    * INSTANCE is declared above the static block, so it is already set when it is handed to the
    * descriptor builder.
    */
   public static final AssetCapabilityP2PInfoSerializer2 INSTANCE = new AssetCapabilityP2PInfoSerializer2();
   
   private static final SerialDescriptor descriptor;
   
   /**
    * One child serializer, a nullable String, matching the single descriptor element at index 0.
    */
   public KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }
   
   public SerialDescriptor getDescriptor() { return descriptor; }
   
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean decoding = true;
      // Bit 0 is set once symbol has been read; the constructor receives this mask to tell an
      // absent field from one explicitly set to null.
      int seenMask = 0;
      Object symbol = null;
      
      while(decoding) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         // The decoder returns -1 when no elements remain, which ends the loop.
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 is rejected; the structure is left unfinished because
               // endStructure is never reached.
               throw new UnknownFieldException(index);
            }
            
            // The previous value is passed in so a repeated symbol key decodes against it, and the
            // last one wins.
            symbol = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, symbol);
            seenMask |= 1;
         } else {
            decoding = false;
         }
      }
      
      compositeDecoder.endStructure(serialDescriptor);
      // Example: input with symbol BTC gives mask 1 and symbol BTC, while an empty object gives
      // mask 0 and a null symbol.
      return new AssetCapabilityP2PInfo(seenMask, (String)symbol);
   }
   
   public void serialize(Encoder encoder, Object value) {
      AssetCapabilityP2PInfo info = (AssetCapabilityP2PInfo)value;
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      boolean encodeSymbol = false;
      // The nullable symbol is written when it is set or when defaults must be encoded.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || info.symbol != null) {
         encodeSymbol = true;
      }
      
      if (encodeSymbol) {
         // When skipped, the element is left out entirely, which the decoder later reads as mask
         // 0.
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, info.symbol);
      }
      
      compositeEncoder.endStructure(serialDescriptor);
   }
   
   static {
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.tradingapi.models.AssetCapabilityP2PInfo", (GeneratedSerializer)INSTANCE, 1);
      // The element is marked optional, so input without symbol still decodes.
      descriptorBuilder.addElement("symbol", true);
      descriptor = (SerialDescriptor)descriptorBuilder;
   }
}
