/*
 * Serializes OrderType2 entries as plain strings. serialize writes an entry's value, and
 * deserialize reads a string and scans OrderType2.entries in order for an entry whose value equals
 * it. The descriptor is the built-in string descriptor, read once in the static initializer and
 * shared by the single INSTANCE.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Iterator;

/**
 * Order types travel as their value string.
 */
public final class OrderTypeSerializer implements KSerializer {
   public static final OrderTypeSerializer INSTANCE = new OrderTypeSerializer();
   public static final SerialDescriptor descriptor;

   static {
      // The serializer returned here is discarded. The one actually used is
      // StringSerializer.INSTANCE.
      BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      descriptor = StringSerializer.INSTANCE.getDescriptor();
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      String value = (String) decoder.decodeSerializableValue(StringSerializer.INSTANCE);
      // Entries are compared by exact, case-sensitive string equality, and the first match wins.
      Iterator iterator = OrderType2.entries.iterator();

      // match ends as the first equal entry, or null once the iterator runs out.
      Object match;
      while (true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         if (((OrderType2) match).value.equals(value)) {
            break;
         }
      }

      OrderType2 orderType = (OrderType2) match;
      // An unrecognised string yields OrderType2.unknown instead of failing deserialization.
      if (orderType == null) {
         // For example, a string that matches no entry, or matches only in a different case, maps
         // here.
         orderType = OrderType2.unknown;
      }

      return orderType;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OrderType2 orderType = (OrderType2) value;
      encoder.getClass();
      // A null order type fails here, before anything is written to the encoder.
      orderType.getClass();
      BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
      // Writes the entry's value string, the same form deserialize matches against.
      encoder.encodeSerializableValue(StringSerializer.INSTANCE, orderType.value);
   }
}
