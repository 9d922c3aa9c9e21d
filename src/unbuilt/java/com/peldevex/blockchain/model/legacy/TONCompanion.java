package com.peldevex.blockchain.model.legacy;

import unnamed.Serializer;

/**
 * Returns the shared TonChainSerializer.INSTANCE, so no serializer is created per call.
 */
public final class TONCompanion {
   public final Serializer serializer() {
      return TonChainSerializer.INSTANCE;
   }
}
