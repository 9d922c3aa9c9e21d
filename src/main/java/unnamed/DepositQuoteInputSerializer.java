/*
 * Converts DepositQuoteInput to and from kotlinx.serialization formats as a structure of three
 * required strings: asset_id, amount and address, at indexes 0 to 2. One shared INSTANCE uses a
 * descriptor built once when the class loads. deserialize accepts elements in whatever order the
 * decoder yields them and records which ones arrived in a bit mask. serialize writes all three in
 * index order.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DepositQuoteInputSerializer implements GeneratedSerializer {
   public static final DepositQuoteInputSerializer INSTANCE = new DepositQuoteInputSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // One string serializer per element, positioned to match the descriptor indexes 0 to 2.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      String assetId = null;
      String amount = null;
      String address = null;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder $this$decodeStructure = decoder.beginStructure(descriptor);
      boolean decodeElementIndex = true;
      // Bit mask of decoded elements: 1 for assetId, 2 for amount and 4 for address. Input holding
      // only asset_id and address gives 5, and the mask is passed to the DepositQuoteInput
      // constructor.
      int seen1 = 0;

      while (decodeElementIndex) {
         int index = $this$decodeStructure.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            case -1:
               decodeElementIndex = false;
               break;
            case 0:
               assetId = $this$decodeStructure.decodeStringElement(descriptor, 0);
               seen1 |= 1;
               break;
            case 1:
               amount = $this$decodeStructure.decodeStringElement(descriptor, 1);
               seen1 |= 2;
               break;
            case 2:
               address = $this$decodeStructure.decodeStringElement(descriptor, 2);
               seen1 |= 4;
               break;
            default:
               // An index the descriptor does not have throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed only after the loop has consumed every element, and before the
      // object is built.
      $this$decodeStructure.endStructure(descriptor);
      return new DepositQuoteInput(assetId, seen1, amount, address);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      DepositQuoteInput input = (DepositQuoteInput) value;
      // getClass on encoder and input acts as a null check, throwing NullPointerException before
      // any output is written.
      encoder.getClass();
      input.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder $this$encodeStructure = encoder.beginStructure(descriptor);
      $this$encodeStructure.encodeStringElement(descriptor, 0, input.assetId);
      $this$encodeStructure.encodeStringElement(descriptor, 1, input.amount);
      $this$encodeStructure.encodeStringElement(descriptor, 2, input.address);
      $this$encodeStructure.endStructure(descriptor);
   }

   static {
      // Registers the serial name and an element count of 3. The addElement calls below must run
      // in index order, and their false flag marks each element as not optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.DepositQuoteInput", INSTANCE, 3);
      builder.addElement("asset_id", false);
      builder.addElement("amount", false);
      builder.addElement("address", false);
      descriptor = builder;
   }
}
