/*
 * Reads and writes OnrampQuotes as a three-element structure through kotlinx.serialization.
 * deserialize loops over element indices from the decoder until the end signal, storing each value
 * and marking its bit. It then passes the bitmask and values to the model constructor. serialize
 * always writes items and suggested and writes unavailable_reason only when it is non-null or
 * defaults are requested. Every element serializer comes from the model's lazily built
 * childSerializers array, indexed by element position.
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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class OnrampQuotesSerializer implements GeneratedSerializer {
   public static final OnrampQuotesSerializer INSTANCE = new OnrampQuotesSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Indices follow the addElement order: items 0, suggested 1, unavailable_reason 2. The
      // boolean marks optionality, so only unavailable_reason may be absent.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OnrampQuotes", INSTANCE, 3);
      serialDescriptor.addElement("items", false);
      serialDescriptor.addElement("suggested", false);
      serialDescriptor.addElement("unavailable_reason", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = OnrampQuotes.childSerializers;
      // The array order must match the element indices, and element 2 is wrapped as nullable
      // because unavailable_reason may be null.
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = OnrampQuotes.childSerializers;
      boolean reading = true;
      // Bit i is set when element i is read. For example, items plus suggested give 1|2 = 3, and
      // adding unavailable_reason gives 7.
      int seen = 0;
      List items = null;
      List suggested = null;
      UnavailableReason unavailableReason = null;

      while (reading) {
         // -1 is the decoder's end-of-structure signal and the only way to leave the loop.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index the descriptor does not have throws UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }

                  unavailableReason = (UnavailableReason) composite.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), unavailableReason);
                  seen |= 4;
               } else {
                  suggested = (List) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), suggested);
                  seen |= 2;
               }
            } else {
               items = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), items);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The composite decoder is closed before construction. seen tells the constructor which
      // elements were present, and absent ones arrive as null.
      composite.endStructure(serialDescriptor);
      return new OnrampQuotes(seen, items, suggested, unavailableReason);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OnrampQuotes quotes = (OnrampQuotes) value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] serializers = OnrampQuotes.childSerializers;
      // Both required lists are written unconditionally, in index order.
      composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), quotes.items);
      composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), quotes.suggested);
      // A null unavailable_reason is omitted unless the encoder is configured to write default
      // values.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || quotes.unavailableReason != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), quotes.unavailableReason);
      }

      composite.endStructure(serialDescriptor);
   }
}
