/*
 * Encodes and decodes a ramp Currency asset with kotlinx.serialization as a structure with one
 * required element, currency. That element is a WalletCurrency, handled by
 * WalletCurrencySerializer both when reading and writing. The static descriptor, childSerializers
 * and the element index 0 must all agree. Decoding passes a presence bitmask and the value to the
 * Currency constructor.
 */
package com.peldevex.deposit.screens.method;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletCurrencySerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CurrencySerializer implements GeneratedSerializer {
   public static final CurrencySerializer INSTANCE = new CurrencySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name also appears in RampAssetCompanion's sealed serializer, so the two must
      // change together. The count 1 must match the single addElement below.
      PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.screens.method.RampAsset.Currency", INSTANCE, 1);
      // The false flag marks currency as required rather than optional.
      serialDescriptorImpl.addElement("currency", false);
      descriptor = serialDescriptorImpl;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is the only element, so this array holds one serializer.
      return new KSerializer[]{WalletCurrencySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Stays null if the input has no currency element; the mask then stays 0 for the
      // constructor.
      WalletCurrency currency = null;
      boolean reading = true;
      // Bitmask of the elements that were present in the input
      int seenMask = 0;

      while(reading) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               // Only index 0 exists, so any other index is an unknown field.
               throw new UnknownFieldException(index);
            }

            // The value decoded so far is passed as the previous value, which the decoder may use
            // if the element appears more than once.
            currency = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, WalletCurrencySerializer.INSTANCE, currency);
            // Plain assignment is enough because there is only one element bit. Reading currency
            // sets the mask to 1.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new RampAsset.Currency(seenMask, currency);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RampAsset.Currency currency = (RampAsset.Currency)value;
      encoder.getClass();
      // Null checks on the encoder and the value; a null throws before beginStructure.
      currency.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
      // The nested WalletCurrency is written through the same serializer used for decoding, so
      // encoded output reads back the same way.
      elementEncoder.encodeSerializableElement(serialDescriptor, 0, WalletCurrencySerializer.INSTANCE, currency.currency);
      elementEncoder.endStructure(serialDescriptor);
   }
}
