package com.peldevex.blockchain.model.legacy;

import unnamed.Serializer;

/**
 * Returns the shared FIATSerializer.INSTANCE instead of creating a new serializer.
 */
public final class FIATCompanion {
   public final Serializer serializer() {
      return FIATSerializer.INSTANCE;
   }
}
