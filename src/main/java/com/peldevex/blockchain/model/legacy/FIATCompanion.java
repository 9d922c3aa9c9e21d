/*
 * Returns the shared FIATSerializer instance, so FIAT values are encoded and decoded by one
 * serializer.
 */
package com.peldevex.blockchain.model.legacy;

import kotlinx.serialization.KSerializer;

public final class FIATCompanion {
   public final KSerializer serializer() {
      return FIATSerializer.INSTANCE;
   }
}
