/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed RampAsset type. Each
 * subclass is listed with its serializer, so encoded values carry the subclass identity and decode
 * to the right class. Currency is currently the only subclass.
 */
package com.peldevex.deposit.screens.method;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.reflect.KClass;

public final class RampAssetCompanion {
   /**
    * Single shared instance; each serializer() call builds a new SealedClassSerializer.
    */
   public static final RampAssetCompanion INSTANCE = new RampAssetCompanion();

   public final KSerializer serializer() {
      KClass baseClass = Reflection.getOrCreateKotlinClass(RampAsset.class);
      // This array and the serializer array are paired by position, so a new subclass must be
      // added to both at the same index.
      KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(RampAsset.Currency.class)};
      KSerializer[] subclassSerializers = new KSerializer[]{CurrencySerializer.INSTANCE};
      // An empty annotation array means no extra annotations reach the sealed descriptor.
      Annotation[] annotations = new Annotation[0];
      // The serial name identifies the base type in the descriptor, and each subclass is
      // identified by its own serial name, such as the Currency name in CurrencySerializer.
      return new SealedClassSerializer("com.peldevex.deposit.screens.method.RampAsset", baseClass, subclasses, subclassSerializers, annotations);
   }
}
