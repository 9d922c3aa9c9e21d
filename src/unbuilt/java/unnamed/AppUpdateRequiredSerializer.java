/*
 * Reads and writes AppUpdateRequired with kotlinx.serialization as a structure of three required
 * elements. The elements are app (a LedgerAppId, using the lazily resolved serializer at
 * AppUpdateRequired.childSerializers[0]), then installedVersion and requiredVersion as strings.
 * The static block builds the descriptor that deserialize and serialize pass to beginStructure, to
 * each element call and to endStructure. The indices 0, 1 and 2 used in those calls must therefore
 * match the order of the addElement calls.
 */
package unnamed;
import kotlin.Lazy;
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

public final class AppUpdateRequiredSerializer implements GeneratedSerializer {
   public static final AppUpdateRequiredSerializer INSTANCE = new AppUpdateRequiredSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = AppUpdateRequired.childSerializers;
      // The order must follow the descriptor: index 0 comes from the lazy holder, and indices 1
      // and 2 are plain string serializers.
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AppUpdateRequiredSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = AppUpdateRequired.childSerializers;
      boolean reading = true;
      // One bit is set per element read: app sets 1, installedVersion 2 and requiredVersion 4, so
      // reading only app and requiredVersion gives 5. The mask goes to the AppUpdateRequired
      // constructor together with the values.
      int seenMask = 0;
      LedgerAppId app = null;
      String installedVersion = null;
      String requiredVersion = null;

      // Elements are taken in whatever order the decoder reports them. -1 ends the loop, and any
      // index above 2 throws UnknownFieldException.
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // Passing the current app lets the decoder see a value read from an earlier occurrence
            // of the same element.
            app = (LedgerAppId) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), app);
            seenMask |= 1;
         } else if (index == 1) {
            installedVersion = composite.decodeStringElement(descriptor, 1);
            seenMask |= 2;
         } else if (index == 2) {
            requiredVersion = composite.decodeStringElement(descriptor, 2);
            seenMask |= 4;
         } else {
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // A field whose element never arrived is still null here.
      return new AppUpdateRequired(seenMask, app, installedVersion, requiredVersion);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AppUpdateRequired failure = (AppUpdateRequired) value;
      SerialDescriptor descriptor = AppUpdateRequiredSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = AppUpdateRequired.childSerializers;
      // All three elements are always written, in index order.
      composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), failure.app);
      composite.encodeStringElement(descriptor, 1, failure.installedVersion);
      composite.encodeStringElement(descriptor, 2, failure.requiredVersion);
      composite.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peldevex.ledgerkit.LedgerFailure.AppUpdateRequired", (GeneratedSerializer)INSTANCE, 3);
      // Passing false marks each element as not optional.
      generated.addElement("app", false);
      generated.addElement("installedVersion", false);
      generated.addElement("requiredVersion", false);
      descriptor = (SerialDescriptor)generated;
   }
}
