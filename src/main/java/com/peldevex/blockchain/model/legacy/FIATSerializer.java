/*
 * Encodes and decodes FIAT currency values with kotlinx.serialization as a structure of four
 * elements: decimals, symbol, name and countryCode. The static descriptor fixes the element names
 * and indices, childSerializers supplies a serializer per index in the same order, and deserialize
 * and serialize walk the structure between beginStructure and endStructure. Decoding records which
 * elements appeared in a bitmask and hands it to the FIAT constructor with the raw values.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FIATSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, also passed to the descriptor so the descriptor can refer back to its
    * serializer.
    */
   public static final FIATSerializer INSTANCE = new FIATSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name must stay stable, since encoded data and polymorphic lookups refer to it.
      // The count 4 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.FIAT", INSTANCE, 4);
      // The second argument marks the element optional: decimals, symbol and name may be absent
      // from input, while countryCode is required.
      serialDescriptorImpl.addElement("decimals", true);
      serialDescriptorImpl.addElement("symbol", true);
      serialDescriptorImpl.addElement("name", true);
      serialDescriptorImpl.addElement("countryCode", false);
      descriptor = serialDescriptorImpl;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position in this array is the element index: 0 is the int decimals, and 1 to 3 are
      // strings, matching the descriptor order.
      return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Absent elements keep these starting values (null strings, zero decimals); the mask tells
      // the constructor which ones were actually read.
      String symbol = null;
      String name = null;
      String countryCode = null;
      // Bitmask of the elements that were present in the input
      int seenMask = 0;
      boolean reading = true;
      int decimals = 0;

      while(reading) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop; indices can arrive in any order.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index other than 0 to 3 is rejected instead of being skipped.
                        throw new UnknownFieldException(index);
                     }

                     countryCode = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                     // Each element sets its own bit: decimals 1, symbol 2, name 4, countryCode 8.
                     // Input with only symbol and countryCode gives 2 | 8 = 10.
                     seenMask |= 8;
                  } else {
                     name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                     seenMask |= 4;
                  }
               } else {
                  symbol = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenMask |= 2;
               }
            } else {
               decimals = compositeDecoder.decodeIntElement(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must follow the final element read so the decoder can finish the structure.
      compositeDecoder.endStructure(serialDescriptor);
      return new WalletCurrency.Chain.FIAT(seenMask, decimals, symbol, name, countryCode);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WalletCurrency.Chain.FIAT fiat = (WalletCurrency.Chain.FIAT)value;
      // These calls throw NullPointerException if the encoder or value is null, before any output
      // is written.
      encoder.getClass();
      fiat.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
      // Elements declared on the Chain base are written by writeSelf on this same encoder. Only
      // countryCode, index 3, is written here.
      WalletCurrency.Chain.writeSelf(fiat, elementEncoder, serialDescriptor);
      elementEncoder.encodeStringElement(serialDescriptor, 3, fiat.countryCode);
      elementEncoder.endStructure(serialDescriptor);
   }
}
