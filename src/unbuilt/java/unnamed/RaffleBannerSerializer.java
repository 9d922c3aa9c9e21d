/*
 * Converts RaffleCompactBanner to and from kotlinx.serialization formats through one shared
 * instance and a descriptor built in the static block. deserialize asks the decoder for element
 * indices until it signals the end, keeps each string and marks it in a bit mask, then passes the
 * values and the mask to the banner constructor. serialize writes the three fields back in index
 * order. childSerializers and getDescriptor give the same three-string layout to the framework.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RaffleCompactBanner with three string elements: default_title at index 0,
 * active_title at 1 and icon_id at 2.
 */
public final class RaffleBannerSerializer implements GeneratedSerializer {
   /**
    * Created in the static block and handed to the descriptor as its owning serializer before the
    * descriptor field is set.
    */
   public static final RaffleBannerSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // One StringSerializer serves all three elements, matching the element count of 3 given to
      // the descriptor.
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RaffleBannerSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read. For example, reading only active_title
      // and icon_id gives 6. Unread fields stay null.
      int seenMask = 0;
      String defaultTitle = null;
      String activeTitle = null;
      String iconId = null;

      while(reading) {
         // A return of -1 means no more elements, which ends the loop. Indices may arrive in any
         // order.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     // If icon_id appears twice, the later value replaces the earlier one and the
                     // OR leaves the mask unchanged.
                     iconId = composite.decodeStringElement(descriptor, 2);
                     seenMask |= 4;
                     continue;
                  }
                  // An index the descriptor does not have throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }
               activeTitle = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               continue;
            }
            defaultTitle = composite.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }
         reading = false;
      }

      // This is reached only when the loop ends normally. An unknown index throws before
      // endStructure is called.
      composite.endStructure(descriptor);
      // Constructor order is defaultTitle, mask, activeTitle, iconId, which differs from the
      // element order.
      return new RaffleCompactBanner(defaultTitle, seenMask, activeTitle, iconId);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      RaffleCompactBanner banner = (RaffleCompactBanner)value;
      SerialDescriptor descriptor = RaffleBannerSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // All three strings are always written, in index order.
      composite.encodeStringElement(descriptor, 0, banner.defaultTitle);
      composite.encodeStringElement(descriptor, 1, banner.activeTitle);
      composite.encodeStringElement(descriptor, 2, banner.iconId);
      composite.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      RaffleBannerSerializer instance = new RaffleBannerSerializer();
      INSTANCE = instance;
      // The order of the addElement calls fixes the indices 0, 1 and 2 used in deserialize and
      // serialize. The false argument marks each element as not optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.walletapi.models.RaffleCompactBanner", instance, 3);
      builder.addElement("default_title", false);
      builder.addElement("active_title", false);
      builder.addElement("icon_id", false);
      descriptor = builder;
   }
}
